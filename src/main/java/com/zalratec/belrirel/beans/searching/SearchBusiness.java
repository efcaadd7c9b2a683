/*
 * Defines int codes for business type and gender, plus a helper that flips a gender code.
 */
package com.zalratec.belrirel.beans.searching;

/**
 * 搜索业务常量。
 */
public final class SearchBusiness {

    public static final int NOVEL = 0;
    public static final int DRAMA = 1;

    public static final int GENDER_MALE = 0;
    public static final int GENDER_FEMALE = 1;

    private SearchBusiness() {
    }

    /**
     * Any value other than GENDER_MALE maps to GENDER_MALE, so 1 gives 0, but an out-of-range 5
     * also gives 0.
     */
    public static int opposite(int gender) {
        return gender == GENDER_MALE ? GENDER_FEMALE : GENDER_MALE;
    }
}
