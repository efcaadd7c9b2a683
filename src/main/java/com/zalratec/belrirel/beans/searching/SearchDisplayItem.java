/*
 * Carries one search result in display form, with every value fixed in a final field at
 * construction, so an item cannot change once built.
 */
package com.zalratec.belrirel.beans.searching;

/**
 * 搜索列表的统一展示模型。
 */
public class SearchDisplayItem {
    /**
     * The constructor does not check this, so any int can be stored, not just SearchBusiness.NOVEL
     * or DRAMA.
     */
    public final int businessType;
    public final String targetId;
    public final String title;
    public final String coverUrl;
    public final String author;
    public final String description;
    /**
     * Score and both meta lines are kept as preformatted strings, so any number formatting must
     * happen before construction.
     */
    public final String scoreText;
    public final String primaryMetaText;
    public final String secondaryMetaText;

    /**
     * Copies each argument straight into its field without null or range checks; the eight
     * arguments after businessType are all Strings, so a swapped pair still compiles and shows the
     * wrong text.
     */
    public SearchDisplayItem(int businessType,
                             String targetId,
                             String title,
                             String coverUrl,
                             String author,
                             String description,
                             String scoreText,
                             String primaryMetaText,
                             String secondaryMetaText) {
        this.businessType = businessType;
        this.targetId = targetId;
        this.title = title;
        this.coverUrl = coverUrl;
        this.author = author;
        this.description = description;
        this.scoreText = scoreText;
        this.primaryMetaText = primaryMetaText;
        this.secondaryMetaText = secondaryMetaText;
    }
}
