/*
 * Holds one audiobook's catalogue data, such as name, author, cover, score, categories and chapter
 * counts, together with the per-user reading and listening state kept beside it. It implements
 * Android's Parcelable, so instances can be sent through Intents or Bundles. writeToParcel fixes a
 * sequence of typed writes, the HearBook(Parcel) constructor reads them back in the same sequence,
 * and CREATOR is the entry point the framework calls to rebuild objects. The getters and setters
 * only read and assign the public fields, so code may use either form.
 */
package com.zalratec.belrirel.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 听书实体
 */

public class HearBook implements Parcelable {

    public String _id;
    public String xsIntro;
    /**
     * topTime starts as an empty string rather than null, as do readTime, updateTime, firstTime
     * and currentChapterCode, but only on objects built with the no-arg constructor. Building from
     * a Parcel or through the full constructor can still put null here.
     */
    public String topTime = "";
    /**
     * Like every boolean in this class, it goes into the parcel as one byte, 1 for true and 0 for
     * false.
     */
    public boolean check = false;
    public String xsName;
    public boolean hasCp;
    public boolean isInFirst = false;
    public int playView;
    public float xsScore;//综合评分
    public String lastChapter;
    public String xsAuthor;
    public String xsCover;
    public String readTime = "";//打开该书的时间
    public long readMills;//阅读时长
    public String updateTime = "";//书籍更新时间
    public String firstTime = "";
    public int chapterSum;
    public int readedCha;//已读章节数
    /**
     * volatile makes a write from one thread visible to others without locking. A read followed by
     * a write, such as currChar++, is still not atomic, so concurrent updates can lose increments.
     */
    public volatile int currChar = 0;//当前阅读到的字符
    public int currPage = 0;//当前阅读到的页数
    public int hearPos = 0;//用户听书位置
    public String currChaName;//当前阅读到的章节名字
    public boolean isAdd;//是否已经加入书架
    public boolean hasUp;
    public boolean willClearCache;//是否将清除缓存
    public boolean readed;//是否已经阅读
    public int realSize;
    /**
     * This is an int counter or flag, not a boolean, and it starts at 1 instead of the usual 0 on
     * a freshly built object.
     */
    public int hasRead = 1;
    public String subCate;
    public String majCate;
    public List<String> xsTag;
    /**
     * isEnd and isLocked are ints rather than booleans, and they are parceled with writeInt.
     */
    public int isEnd;
    public float star;
    public int words;//字数
    public int chapterNum;
    public String chapterLast;//最新章节名称
    public String novelUpdateTime;
    public String chapterUpdateTime;
    public Object role;
    public int isLocked;
    public String categoryCacheCode;//缓存的分类code
    public String currentChapterCode = "";//当前听书的章节code
    public String shelfStatus;

    public String getCategoryCacheCode() {
        return categoryCacheCode;
    }

    public void setCategoryCacheCode(String categoryCacheCode) {
        this.categoryCacheCode = categoryCacheCode;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public String getChapterUpdateTime() {
        return chapterUpdateTime;
    }

    public void setChapterUpdateTime(String chapterUpdateTime) {
        this.chapterUpdateTime = chapterUpdateTime;
    }

    public String getNovelUpdateTime() {
        return novelUpdateTime;
    }

    public void setNovelUpdateTime(String novelUpdateTime) {
        this.novelUpdateTime = novelUpdateTime;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }


    public String getChapterLast() {
        return chapterLast;
    }

    public void setChapterLast(String chapterLast) {
        this.chapterLast = chapterLast;
    }

    public long getReadMills() {
        return readMills;
    }

    public void setReadMills(long readMills) {
        this.readMills = readMills;
    }


    public int getWords() {
        return words;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }


    public String getSubCate() {
        return subCate;
    }

    public void setSubCate(String subCate) {
        this.subCate = subCate;
    }

    public String getMajCate() {
        return majCate;
    }

    public void setMajCate(String majCate) {
        this.majCate = majCate;
    }

    public int getRealSize() {
        return realSize;
    }

    public void setRealSize(int realSize) {
        this.realSize = realSize;
    }

    public int getHasRead() {
        return hasRead;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public boolean getWillClearCache() {
        return willClearCache;
    }

    public void setWillClearCache(boolean willClearCache) {
        this.willClearCache = willClearCache;
    }

    public boolean getReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public boolean getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean getHasUp() {
        return hasUp;
    }

    public void setHasUp(boolean hasUp) {
        this.hasUp = hasUp;
    }


    public int getReadedCha() {
        return readedCha;
    }

    public void setReadedCha(int readedCha) {
        this.readedCha = readedCha;
    }

    public int getCurrChar() {
        return currChar;
    }

    public void setCurrChar(int currChar) {
        this.currChar = currChar;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getHearPos() {
        return hearPos;
    }

    public void setHearPos(int hearPos) {
        this.hearPos = hearPos;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getChapterSum() {
        return chapterSum;
    }

    public void setChapterSum(int chapterSum) {
        this.chapterSum = chapterSum;
    }

    public String getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(String shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    //书名
    public String getXsName() {
        return xsName;
    }

    public void setXsName(String xsName) {
        this.xsName = xsName;
    }

    //分数
    public float getXsScore() {
        return xsScore;
    }

    public void setXsScore(float xsScore) {
        this.xsScore = xsScore;
    }

    //播放量
    public int getPlayView() {
        return playView;
    }

    public void setPlayView(int playView) {
        this.playView = playView;
    }

    //封面
    public String getXsCover() {
        return xsCover;
    }

    public void setXsCover(String xsCover) {
        this.xsCover = xsCover;
    }

    //作者
    public String getXsAuthor() {
        return xsAuthor;
    }

    public void setXsAuthor(String xsAuthor) {
        this.xsAuthor = xsAuthor;
    }

    //介绍
    public String getXsIntro() {
        return xsIntro;
    }

    public void setXsIntro(String xsIntro) {
        this.xsIntro = xsIntro;
    }

    //书籍id
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    //是否有cp
    public boolean getHasCp() {
        return hasCp;
    }

    public void setHasCp(boolean hasCp) {
        this.hasCp = hasCp;
    }

    //最新章节名称
    public String getLastChapter() {
        return lastChapter;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    //阅读时间
    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getCurrChaName() {
        return currChaName;
    }

    public void setCurrChaName(String currChaName) {
        this.currChaName = currChaName;
    }

    public String getTopTime() {
        return topTime;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean getIsInFirst() {
        return isInFirst;
    }

    public void setIsInFirst(boolean isInFirst) {
        this.isInFirst = isInFirst;
    }

    /**
     * Returns 0 because the parcel holds only strings, primitives and a string list, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format. Each write must match a read at the same
        // position in HearBook(Parcel). If a field is added, removed or moved on one side only,
        // every later read takes bytes meant for another field. For example, reading chapterNum as
        // a string would break all the fields that follow it.
        dest.writeString(this._id);
        dest.writeString(this.xsIntro);
        dest.writeString(this.topTime);
        // check is written as one byte: (byte) 1 when true and (byte) 0 when false. The reader
        // turns it back into a boolean with != 0.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeString(this.xsName);
        dest.writeByte(this.hasCp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isInFirst ? (byte) 1 : (byte) 0);
        dest.writeInt(this.playView);
        dest.writeFloat(this.xsScore);
        dest.writeString(this.lastChapter);
        dest.writeString(this.xsAuthor);
        dest.writeString(this.xsCover);
        dest.writeString(this.readTime);
        dest.writeLong(this.readMills);
        dest.writeString(this.updateTime);
        dest.writeString(this.firstTime);
        dest.writeInt(this.chapterSum);
        dest.writeInt(this.readedCha);
        dest.writeInt(this.currChar);
        dest.writeInt(this.currPage);
        dest.writeInt(this.hearPos);
        dest.writeString(this.currChaName);
        dest.writeByte(this.isAdd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasUp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.willClearCache ? (byte) 1 : (byte) 0);
        dest.writeByte(this.readed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.realSize);
        dest.writeInt(this.hasRead);
        dest.writeString(this.subCate);
        dest.writeString(this.majCate);
        // writeStringList records the list length before its items, or -1 for a null list.
        // createStringArrayList on the read side then gives back either a new list or null.
        dest.writeStringList(this.xsTag);
        dest.writeInt(this.isEnd);
        dest.writeFloat(this.star);
        dest.writeInt(this.words);
        // chapterLast comes before chapterNum here, unlike their order in the field list. That is
        // fine only because the reader uses the same order.
        dest.writeString(this.chapterLast);
        dest.writeInt(this.chapterNum);
        dest.writeString(this.novelUpdateTime);
        dest.writeString(this.chapterUpdateTime);
        dest.writeInt(this.isLocked);
        dest.writeString(this.categoryCacheCode);
        dest.writeString(this.currentChapterCode);
    }

    /**
     * Builds an object with only the field initialisers applied: empty strings for topTime,
     * readTime, updateTime, firstTime and currentChapterCode, hasRead set to 1, and zero, false or
     * null for everything else.
     */
    public HearBook() {
    }

    /**
     * Rebuilds an object by reading values in exactly the order writeToParcel wrote them. The
     * Parcel must be positioned at the start of a HearBook's data, which is what CREATOR passes
     * in.
     */
    public HearBook(Parcel in) {
        this._id = in.readString();
        this.xsIntro = in.readString();
        // readString gives null if null was written, so this can replace the empty-string default
        // with null.
        this.topTime = in.readString();
        // Any nonzero byte counts as true, which matches the 1 or 0 that writeToParcel stores.
        this.check = in.readByte() != 0;
        this.xsName = in.readString();
        this.hasCp = in.readByte() != 0;
        this.isInFirst = in.readByte() != 0;
        this.playView = in.readInt();
        this.xsScore = in.readFloat();
        this.lastChapter = in.readString();
        this.xsAuthor = in.readString();
        this.xsCover = in.readString();
        this.readTime = in.readString();
        this.readMills = in.readLong();
        this.updateTime = in.readString();
        this.firstTime = in.readString();
        this.chapterSum = in.readInt();
        this.readedCha = in.readInt();
        this.currChar = in.readInt();
        this.currPage = in.readInt();
        this.hearPos = in.readInt();
        this.currChaName = in.readString();
        this.isAdd = in.readByte() != 0;
        this.hasUp = in.readByte() != 0;
        this.willClearCache = in.readByte() != 0;
        this.readed = in.readByte() != 0;
        this.realSize = in.readInt();
        this.hasRead = in.readInt();
        this.subCate = in.readString();
        this.majCate = in.readString();
        // Gives a new ArrayList, or null if a null list was written, so callers must check xsTag
        // before use.
        this.xsTag = in.createStringArrayList();
        this.isEnd = in.readInt();
        this.star = in.readFloat();
        this.words = in.readInt();
        // The read order chapterLast then chapterNum mirrors the write order. Swapping either side
        // alone would misread both values and every field after them.
        this.chapterLast = in.readString();
        this.chapterNum = in.readInt();
        this.novelUpdateTime = in.readString();
        this.chapterUpdateTime = in.readString();
        this.isLocked = in.readInt();
        this.categoryCacheCode = in.readString();
        this.currentChapterCode = in.readString();
    }

    /**
     * Sets every field from its arguments except xsTag and role, which stay null. Note that
     * shelfStatus comes between hasRead and subCate in the parameter list, so callers passing
     * arguments by position must follow this order, not the field order.
     */
    public HearBook(String _id, String xsIntro, String topTime, boolean check, String xsName, boolean hasCp, boolean isInFirst, int playView, float xsScore, String lastChapter, String xsAuthor, String xsCover, String readTime, long readMills, String updateTime, String firstTime, int chapterSum, int readedCha, int currChar, int currPage, int hearPos, String currChaName, boolean isAdd, boolean hasUp, boolean willClearCache, boolean readed, int realSize, int hasRead, String shelfStatus, String subCate, String majCate, int isEnd, float star, int words, String chapterLast, int chapterNum, String novelUpdateTime, String chapterUpdateTime, int isLocked, String categoryCacheCode, String currentChapterCode) {
        this._id = _id;
        this.xsIntro = xsIntro;
        this.topTime = topTime;
        this.check = check;
        this.xsName = xsName;
        this.hasCp = hasCp;
        this.isInFirst = isInFirst;
        this.playView = playView;
        this.xsScore = xsScore;
        this.lastChapter = lastChapter;
        this.xsAuthor = xsAuthor;
        this.xsCover = xsCover;
        this.readTime = readTime;
        this.readMills = readMills;
        this.updateTime = updateTime;
        this.firstTime = firstTime;
        this.chapterSum = chapterSum;
        this.readedCha = readedCha;
        // This single assignment to the volatile currChar is visible to other threads once the
        // constructor finishes publishing the object.
        this.currChar = currChar;
        this.currPage = currPage;
        this.hearPos = hearPos;
        this.currChaName = currChaName;
        this.isAdd = isAdd;
        this.hasUp = hasUp;
        this.willClearCache = willClearCache;
        this.readed = readed;
        this.realSize = realSize;
        this.hasRead = hasRead;
        this.shelfStatus = shelfStatus;
        this.subCate = subCate;
        this.majCate = majCate;
        this.isEnd = isEnd;
        this.star = star;
        this.words = words;
        this.chapterLast = chapterLast;
        this.chapterNum = chapterNum;
        this.novelUpdateTime = novelUpdateTime;
        this.chapterUpdateTime = chapterUpdateTime;
        this.isLocked = isLocked;
        this.categoryCacheCode = categoryCacheCode;
        this.currentChapterCode = currentChapterCode;
    }

    public String getCurrentChapterCode() {
        return currentChapterCode;
    }

    public void setCurrentChapterCode(String currentChapterCode) {
        this.currentChapterCode = currentChapterCode;
    }

    /**
     * Parcelable classes need a public static CREATOR field. The framework uses it to build
     * HearBook instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<HearBook> CREATOR = new Creator<HearBook>() {
        @Override
        public HearBook createFromParcel(Parcel source) {
            // This hands the Parcel to HearBook(Parcel), which reads the fields in writeToParcel's
            // order.
            return new HearBook(source);
        }

        @Override
        public HearBook[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null, for example
            // three nulls when size is 3. The framework fills it afterwards.
            return new HearBook[size];
        }
    };
}
