package com.zalratec.belrirel.dao;

import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.beans.video.PlayletFavoriteRecord;
import com.zalratec.belrirel.beans.video.PlayletPlaybackRecord;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bookChapterDaoConfig;
    private final DaoConfig hearBookDaoConfig;
    private final DaoConfig playletFavoriteRecordDaoConfig;
    private final DaoConfig playletPlaybackRecordDaoConfig;

    private final BookChapterDao bookChapterDao;
    private final HearBookDao hearBookDao;
    private final PlayletFavoriteRecordDao playletFavoriteRecordDao;
    private final PlayletPlaybackRecordDao playletPlaybackRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        bookChapterDaoConfig = daoConfigMap.get(BookChapterDao.class).clone();
        bookChapterDaoConfig.initIdentityScope(type);

        hearBookDaoConfig = daoConfigMap.get(HearBookDao.class).clone();
        hearBookDaoConfig.initIdentityScope(type);

        playletFavoriteRecordDaoConfig = daoConfigMap.get(PlayletFavoriteRecordDao.class).clone();
        playletFavoriteRecordDaoConfig.initIdentityScope(type);

        playletPlaybackRecordDaoConfig = daoConfigMap.get(PlayletPlaybackRecordDao.class).clone();
        playletPlaybackRecordDaoConfig.initIdentityScope(type);

        bookChapterDao = new BookChapterDao(bookChapterDaoConfig, this);
        hearBookDao = new HearBookDao(hearBookDaoConfig, this);
        playletFavoriteRecordDao = new PlayletFavoriteRecordDao(playletFavoriteRecordDaoConfig, this);
        playletPlaybackRecordDao = new PlayletPlaybackRecordDao(playletPlaybackRecordDaoConfig, this);

        registerDao(BookChapter.class, bookChapterDao);
        registerDao(HearBook.class, hearBookDao);
        registerDao(PlayletFavoriteRecord.class, playletFavoriteRecordDao);
        registerDao(PlayletPlaybackRecord.class, playletPlaybackRecordDao);
    }
    
    public void clear() {
        bookChapterDaoConfig.clearIdentityScope();
        hearBookDaoConfig.clearIdentityScope();
        playletFavoriteRecordDaoConfig.clearIdentityScope();
        playletPlaybackRecordDaoConfig.clearIdentityScope();
    }

    public BookChapterDao getBookChapterDao() {
        return bookChapterDao;
    }

    public HearBookDao getHearBookDao() {
        return hearBookDao;
    }

    public PlayletFavoriteRecordDao getPlayletFavoriteRecordDao() {
        return playletFavoriteRecordDao;
    }

    public PlayletPlaybackRecordDao getPlayletPlaybackRecordDao() {
        return playletPlaybackRecordDao;
    }

}
