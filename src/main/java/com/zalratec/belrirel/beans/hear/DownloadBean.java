package com.zalratec.belrirel.beans.hear;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * 一本书的章节下载任务：下载 start 到 end 的章节，广播时整份传递，按书籍 id 判断是否同一任务。
 */
public class DownloadBean implements Parcelable, Comparable<DownloadBean> {
    private String id;
    private String name;
    private String cover;
    private int start;
    private int end;
    private long date;
    private String categoryCacheCode;
    private int total;
    private int success;
    private boolean right;

    public DownloadBean() {
    }

    protected DownloadBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        cover = in.readString();
        start = in.readInt();
        end = in.readInt();
        date = in.readLong();
        categoryCacheCode = in.readString();
        total = in.readInt();
        success = in.readInt();
        right = in.readByte() != 0;
    }

    public static final Creator<DownloadBean> CREATOR = new Creator<DownloadBean>() {
        @Override
        public DownloadBean createFromParcel(Parcel in) {
            return new DownloadBean(in);
        }

        @Override
        public DownloadBean[] newArray(int size) {
            return new DownloadBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(cover);
        dest.writeInt(start);
        dest.writeInt(end);
        dest.writeLong(date);
        dest.writeString(categoryCacheCode);
        dest.writeInt(total);
        dest.writeInt(success);
        dest.writeByte((byte) (right ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBookId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getCategoryCacheCode() {
        return categoryCacheCode;
    }

    public void setCategoryCacheCode(String categoryCacheCode) {
        this.categoryCacheCode = categoryCacheCode;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSuccess() {
        return success;
    }

    public void successCountAdd() {
        success++;
    }

    /** 还没下完的章节数 */
    public int getWaitingCount() {
        return Math.max(0, total - success);
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadBean)) {
            return false;
        }
        return TextUtils.equals(id, ((DownloadBean) obj).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /** 先加入的任务排在前面 */
    @Override
    public int compareTo(DownloadBean o) {
        return Long.compare(date, o.date);
    }
}
