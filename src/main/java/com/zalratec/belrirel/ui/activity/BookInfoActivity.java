/*
 * Shows a book's detail page. initData reads the id, name and referring page from the launch
 * intent, shows the loading state and asks the presenter to load the book; the results come back
 * through showBookInfo, showLoadError and showRecommend, which fill the views and switch the
 * loading view. The loaded HearBook is kept in the book field, and the listen, read and collect
 * buttons act on it, so they do nothing until a load has succeeded. Collection state is re-read
 * from BookDao in initView, on resume and on every ArrangeTypeChangedEvent, while scrolling fades
 * the top header in.
 */
package com.zalratec.belrirel.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.adapter.RecommendBookAdapter;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.beans.BookDetailRecommend;
import com.zalratec.belrirel.beans.BookIntro;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.send.SendParent;
import com.zalratec.belrirel.dialog.DownloadDialog;
import com.zalratec.belrirel.hearing.PlayDialogHelper;
import com.zalratec.belrirel.hearutil.HearBookQuery;
import com.zalratec.belrirel.hearutil.LocaleHelper;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.utils.ActivityTracker;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.utils.DateUtils;
import com.zalratec.belrirel.utils.ToastUtils;
import com.zalratec.belrirel.widget.BookInfoItem;
import com.zalratec.belrirel.widget.ExpandLayout;
import com.zalratec.belrirel.widget.RatingBarItem;
import com.zalratec.belrirel.widget.load.LoadingView;
import com.zalratec.belrirel.widget.scroll.YScrollview;
import com.zalratec.belrirel.widget.tags.TagsLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdConfig2;
import app.ads.ItemHolderBinding;
import presenter.BasePresenter;
import callback.CoverLoadCallback;
import app.reader.BookDao;
import events.ArrangeTypeChangedEvent;
import app.ranges.ScoreFormatter;
import mvp.BookInfoContract;
import mvp.BookInfoView;
import app.belrirel.misc.BookInfoPresenter;
import app.belrirel.misc.ResponseObserver;
import app.proxy.StringResUtil;
import scroll.ScrollingCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookInfoActivity extends BaseActivity<BookInfoContract> implements BookInfoView, View.OnClickListener, ScrollingCallback
{

 /**
  * Whether bookId is on the local shelf; set from BookDao in refreshCollectState and flipped by
  * the collect button before the shelf is written.
  */
 public boolean collected;
 public String bookId;
 public String bookName;
 public int gender;
 /**
  * Null until showBookInfo receives a successful response; the hear, startRead and addtocollect
  * branches all check it first.
  */
 public HearBook book;
 public String referPage;
 @BindView(R.id.introBg)
 View introBg;
 @BindView(R.id.playNum)
 BookInfoItem playNum;
 @BindView(R.id.bookLength)
 BookInfoItem bookLength;
 @BindView(R.id.likeNum)
 RatingBarItem likeNum;
 @BindView(R.id.cover)
 ImageView cover;
 @BindView(R.id.bookTitle)
 TextView bookTitle;
 @BindView(R.id.bookWriter)
 TextView bookWriter;
 @BindView(R.id.isWrittingNow)
 TextView isWrittingNow;
 @BindView(R.id.bigcate)
 TextView bigcate;
 @BindView(R.id.smallcate)
 TextView smallcate;
 @BindView(R.id.tvIntroduce)
 ExpandLayout tvIntroduce;
 @BindView(R.id.tags)
 TagsLayout tags;
 @BindView(R.id.tvUpdate)
 TextView tvUpdate;
 @BindView(R.id.tvTime)
 TextView tvTime;
 @BindView(R.id.addtocollect)
 TextView addtocollect;
 @BindView(R.id.loading)
 LoadingView loading;
 @BindView(R.id.statusbar)
 View statusbar;
 @BindView(R.id.bar)
 View bar;
 @BindView(R.id.ivBackBlack)
 View backBlack;
 @BindView(R.id.titleTop)
 TextView titleTop;
 @BindView(R.id.scroller)
 YScrollview scrollview;
 @BindView(R.id.ivFeedbackBlack)
 View ivFeedbackBlack;
 @BindView(R.id.rl_s_content)
 RelativeLayout rl_s_content;
 @BindView(R.id.recommend_container)
 ViewGroup recommendContainer;
 @BindView(R.id.recommend_recyclerview)
 RecyclerView recommendRecyclerview;
 /**
  * Raw tags of the last loaded book; cleared before each refill so a reload does not add tags
  * twice.
  */
 public final ArrayList<String> tagList = new ArrayList();

 /**
  * The extras go in under "ID", "NAME" and "from", the keys initData reads back.
  */
 public static void start(Context context, String id, String name, String referPage)
 {
  Intent intent = new Intent(context, BookInfoActivity.class);
  intent.putExtra("ID", id);
  intent.putExtra("NAME", name);
  intent.putExtra("from", referPage);
  context.startActivity(intent);
 }

 /**
  * Back and feedback each have a plain and a black icon variant mapped to the same action, so both
  * header styles behave alike.
  */
 @OnClick({R.id.ivBack, R.id.hear, R.id.startRead, R.id.addtocollect, R.id.more, R.id.ivFeedback, R.id.ivBackBlack, R.id.ivFeedbackBlack})
 public void click(View view)
 {
  switch(view.getId())
  {
   case R.id.ivBack:
   case R.id.ivBackBlack:
   finish();
   return;
   case R.id.ivFeedback:
   case R.id.ivFeedbackBlack:
   kotlin.collections.n_2.v("ts_intro_click", "feedback", "feedback");
   FeedbackReportActivity.start(this, bookId, "0", bookName);
   return;
   case R.id.hear:
   kotlin.collections.n_2.v("ts_intro_click", "listen", "listen");
   if(book != null)
   {
    // Copies the locally stored position fields onto book before it is handed on, so the dialog
    // gets them instead of only the server values.
    mergeLocalProgress(book);
    PlayDialogHelper.getInstance().showPlayDialog(this, book, "intro", false);
   }
   return;
   case R.id.startRead:
   kotlin.collections.n_2.v("ts_intro_click", "read", "read");
   if(book != null)
   {
    ActivityTracker.finishTingShuActivities();
    mergeLocalProgress(book);
    TingShuActivity.start(this, book, "intro");
   }
   return;
   case R.id.more://两种类型，男生为0，女生为1
   // Maps the stored gender setting to the extra: 0 when the setting is male, 1 otherwise.
   int type = !SettingsPrefs.isSexMan() ? 1 : 0;
   Intent dailyBooks = new Intent(this, DailyBookActivity.class);
   dailyBooks.putExtra("TYPE_GENDER", type);
   startActivity(dailyBooks);
   return;
   case R.id.addtocollect:
   if(book != null)
   {
    // The event value describes the action about to happen: "del" when the book is already
    // collected, "add" otherwise.
    kotlin.collections.n_2.v("ts_intro_click", "collect", collected ? "del" : "add");
    if(collected)
    {
     collected = false;
     uploadCollect(book, true);
     BookDao.removeFromShelf(book);
     ToastUtils.showToastRes(R.string.collectremove);
    }
    else
    {
     // Adding is refused with a toast once the shelf holds 600 or more books; collected stays
     // false and no event is posted.
     if(BookDao.countOnShelf() >= 600)
     {
      ToastUtils.showToastRes(R.string.nomorehand);
      return;
     }
     collected = true;
     uploadCollect(book, false);
     BookDao.saveToShelf(book, true);
     ToastUtils.showToastRes(R.string.collectdonw);
     new DownloadDialog(this, 2).show();
    }
    // Posting the event also reaches this activity's own refresh subscriber, which re-reads the
    // shelf so the button text and icon follow the new state.
    EventBus.getDefault().post(new ArrangeTypeChangedEvent());
   }
  }
 }

 @Override
 public void onCreate(Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);
  // Lets content draw behind the system bars; the listener then pads the root's top and bottom by
  // the bar insets and keeps its left and right padding.
  WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
  View rootView = findViewById(R.id.root);
  ViewCompat.setOnApplyWindowInsetsListener(rootView,
                                            (v, windowInsets) -> {
   androidx.core.graphics.Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

   v.setPadding(
    v.getPaddingLeft(),
    insets.top,
    v.getPaddingRight(),
    insets.bottom
   );
   // Returning the insets unchanged leaves them unconsumed, so child views still receive them.
   return windowInsets;
  });
 }

 @Override
 public void onDestroy()
 {
  super.onDestroy();
  // Pairs with the register call in initData.
  EventBus.getDefault().unregister(this);
 }


 @Override
 public void onResume()
 {
  super.onResume();
  // The shelf may have changed while another screen was on top, so the button is restyled each
  // time the page returns.
  refreshCollectState();
 }

 /**
  * Sends a single add (type 0) or delete (type 1) record holding the book id and its last recorded
  * chapter. The result goes to ResponseObserver, and the local collection does not wait for it.
  */
 public void uploadCollect(HearBook data, boolean delete)
 {
  ArrayList<HearBook> books = new ArrayList<HearBook>();
  books.add(data);
  ArrayList<SendParent> sendList = new ArrayList<>();
  // books always holds the one book added above, so exactly one record is built.
  if(!books.isEmpty())
  {
   for(HearBook item : books)
   {
    SendParent parent = new SendParent();
    parent.zs_id = item._id;
    // The chapter sent is the current field of the stored progress for this id.
    parent.chapter = LocaleHelper.getBookProgress(parent.zs_id).current;
    parent.type = delete ? 1 : 0;
    sendList.add(parent);
   }
  }
  HttpManager.getInstance().sendToRemote(sendList).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
   .subscribe(new ResponseObserver(0));
 }

 /**
  * Collected shows the collected text in color999999 with ic_addcollectno; otherwise the add text
  * in color333333 with ic_addcollect, drawn at the start of the text.
  */
 public void refreshCollectState()
 {
  collected = BookDao.isOnShelf(bookId);
  addtocollect.setText(collected ? R.string.collected : R.string.addcollect);
  addtocollect.setTextColor(collected ? getResources().getColor(R.color.color999999) : getResources().getColor(R.color.color333333));
  Drawable imgcollect = getResources().getDrawable(collected ? R.mipmap.ic_addcollectno : R.mipmap.ic_addcollect);
  addtocollect.setCompoundDrawablesWithIntrinsicBounds(imgcollect, null, null, null);

 }

 @Subscribe(threadMode = ThreadMode.MAIN)
 public void refresh(ArrangeTypeChangedEvent event)
 {
  refreshCollectState();
 }

 @Override
 public BasePresenter createPresenter()
 {
  return new BookInfoPresenter(2);
 }

 @Override
 public int getLayoutId()
 {
  return R.layout.activity_bookinfo;
 }

 @Override
 public void initData()
 {
  // Registers before the load starts, so events posted while the page is open reach refresh.
  EventBus.getDefault().register(this);
  // The extras are read before loading so bookId is set both for this load and for the retry
  // handler.
  bookName = getIntent().getStringExtra("NAME");
  bookId = getIntent().getStringExtra("ID");
  referPage = getIntent().getStringExtra("from");
  loading.showLoading();
  ((BookInfoPresenter) presenter).loadBookInfo(bookId);
 }

 @Override
 public void initView()
 {
  setLightStatusBar();
  scrollview.setScrollingCallback(this);
  // The retry button's click lands in onClick below.
  loading.setRetryListener(this);
  refreshCollectState();
  tags.setOnTagClickListener(new AdConfig2(1));
  tags.setOnTagClickListener(new ItemHolderBinding(this, 2));
 }

 public void initListener()
 {
 }

 /**
  * The header fades in over the first 200dp of scrolling.
  */
 @Override
 public void onScrollChanged(int scrollY)
 {
  // Example: if 200dp is 600px, scrollY 300 gives alpha 0.5, and any scroll of 600 or more clamps
  // to 1.
  setHeaderAlpha(Math.min(1.0F, scrollY / (float) AppUtils.dpToPx(200)));
 }

 /**
  * Only a response with code 0 and non-null data fills the page; any other response makes the
  * header opaque and shows the empty state.
  */
 public void showBookInfo(BookIntro data)
 {
  if(data != null && data.data != null && data.code == 0)
  {
   this.book = data.data;
   bookName = book.xsName;
   // Besides the cover ImageView loaded on the next line, the cover is also loaded as a bitmap,
   // center-cropped with 8dp rounded corners, into CoverLoadCallback.
   Glide.with(TingShuApp.appContext).asBitmap().load(book.xsCover).placeholder(R.color.colorD8D8D8).transform(new CenterCrop(), new RoundedCorners(AppUtils.dpToPx(8))).error(R.mipmap.ic_default_cover).into(new CoverLoadCallback(this, 0));
   AppUtils.loadCoverImage(book.xsCover, cover);
   bookTitle.setText(bookName);
   titleTop.setText(bookName);
   bookWriter.setText(book.xsAuthor + getString(R.string.writeit));
   String status = getString(book.isEnd == 1 ? R.string.finished : R.string.keepingnow);
   isWrittingNow.setText(status);
   bigcate.setText(book.majCate);
   bigcate.setVisibility(TextUtils.isEmpty(book.majCate) ? View.GONE : View.VISIBLE);
   smallcate.setText(book.subCate);
   smallcate.setVisibility(TextUtils.isEmpty(book.subCate) ? View.GONE : View.VISIBLE);
   int playView = book.playView;
   String[] playNumAndUnit = new String[2];
   // Example: 0 shows "0" with no unit; 9999 is built from playView with no unit; 25300 is built
   // from tenThousands, 2 after integer division, with the millions string as unit.
   if(playView == 0)
   {
    playNumAndUnit[0] = "0";
    playNumAndUnit[1] = "";
   }
   else
   {
    // Counts of 10000 and more are shown in units of 10000
    int tenThousands = playView / 10000;
    playNumAndUnit[0] = androidx.constraintlayout.core.a_2.i(playView, "");
    playNumAndUnit[1] = "";
    if(playView >= 10000)
    {
     playNumAndUnit[0] = androidx.constraintlayout.core.a_2.i(tenThousands, "");
     playNumAndUnit[1] = StringResUtil.getString(R.string.millions);
    }
   }
   playNum.setValue(playNumAndUnit[0]);
   playNum.setUnit(playNumAndUnit[1]);
   // realSize is preferred; chapterNum is shown only when realSize is 0.
   bookLength.setValue(String.valueOf(book.realSize == 0 ? book.chapterNum : book.realSize));
   bookLength.setUnit(getString(R.string.chaptercurr));
   likeNum.setUnit(getString(R.string.score));
   likeNum.setValue(ScoreFormatter.formatScore(book.xsScore));
   String score = ScoreFormatter.formatScore(book.xsScore);
   float level = 0.0F;
   try
   {
    // Maps the formatted score onto five stars: a score of "8.6" gives 8.6 / 10 * 5 = 4.3.
    level = Float.parseFloat(score) / 10.0F * 5.0F;
   }
   catch(Exception e)
   {
    // a score that isn't a number shows as zero
   }
   likeNum.setScore(level);
   tvIntroduce.setContent(book.xsIntro);
   tvIntroduce.refresh();
   tvUpdate.setText(book.chapterLast);
   tvTime.setText(DateUtils.formatRelativeString(book.updateTime));
   this.tagList.clear();
   if(book.xsTag != null)
   {
    this.tagList.addAll(book.xsTag);
    int tagSize = this.tagList.size();
    // An empty list hides the tags view; when xsTag is null the view keeps whatever visibility it
    // already had.
    if(tagSize == 0)
    {
     tags.setVisibility(View.GONE);
    }
    else
    {
     List<String> tagStr = new ArrayList();
     for(int i = 0; i < tagSize; ++i)
     {
      String info = this.tagList.get(i);
      // Blank tags are dropped, and only the first 10 non-blank tags are shown.
      if(!TextUtils.isEmpty(info))
       tagStr.add(info);
     }
     int length = tagStr.size();
     if(length == 0)
     {
      tags.setVisibility(View.GONE);
     }
     else
     {
      if(length >= 10)
       tagStr = tagStr.subList(0, 10);
      tags.setTags(tagStr);
     }
    }
   }
   // 0 when role is exactly "m", 1 for any other value including null.
   gender = "m".equals(book.role) ? 0 : 1;
   // The content is shown from the top, so the header starts fully transparent.
   setHeaderAlpha(0.0F);
   loading.showContent();
   kotlin.collections.n_2.x("ts_intro_show", "ts_id", bookId, "ts_name", book.xsName, "refer_page", referPage);
   // A locally stored copy supplies the chapter update time, category cache code and current
   // chapter code; without one, the chapter update time falls back to the response's updateTime.
   HearBook bookInfo = BookDao.findById(book._id);
   if(bookInfo != null)
   {
    book.chapterUpdateTime = bookInfo.chapterUpdateTime;
    book.categoryCacheCode = bookInfo.categoryCacheCode;
    book.currentChapterCode = bookInfo.currentChapterCode;
   }
   else book.chapterUpdateTime = data.data.updateTime;
   return;
  }
  setHeaderAlpha(1.0F);
  loading.setEmptyText(getString(R.string.bookindoing));
  loading.showEmpty();
 }

 public void showLoadError()
 {
  // An opaque header keeps the black back and feedback icons visible over the error view.
  setHeaderAlpha(1.0F);
  loading.showError();
 }

 public void showRecommend(BookDetailRecommend data)
 {
  // The section is hidden when the response, its list or the list's contents are missing.
  if(data != null && data.data != null && !data.data.isEmpty())
  {
   recommendContainer.setVisibility(View.VISIBLE);
   RecommendBookAdapter adapter = new RecommendBookAdapter(this, data.data);
   recommendRecyclerview.setAdapter(adapter);
  }
  else
  {
   recommendContainer.setVisibility(View.GONE);
  }
 }

 @Override
 @SensorsDataInstrumented
 public void onClick(View v)
 {
  // Only the retry button has an action: it shows loading again and reloads the same bookId. Every
  // click is then passed to the Sensors tracking helper.
  switch(v.getId())
  {
   case R.id.retry_button:
   loading.showLoading();
   ((BookInfoPresenter) this.presenter).loadBookInfo(bookId);
   break;
  }
  SensorsDataAutoTrackHelper.trackViewOnClick(v);
 }

 /**
  * titleTop and introBg are not touched here; only the status bar, the bar and the two black icons
  * fade.
  */
 public void setHeaderAlpha(float value)
 {
  statusbar.setAlpha(value);
  bar.setAlpha(value);
  backBlack.setAlpha(value);
  ivFeedbackBlack.setAlpha(value);
 }

 /**
  * Looks the book up in BookDao first and falls back to HearBookQuery. The position fields are
  * always copied from the local copy, but the category cache code and the chapter update time only
  * when non-empty, so blank local values never overwrite the book's own. A null book or an empty
  * id returns with no change.
  */
 public static void mergeLocalProgress(HearBook book)
 {
   if (book == null || TextUtils.isEmpty(book._id)) {
     return;
   }
   HearBook local = BookDao.findById(book._id);
   if (local == null) {
     local = HearBookQuery.findBookById(book._id);
   }
   if (local != null) {
     book.currChar = local.currChar;
     book.currPage = local.currPage;
     book.hearPos = local.hearPos;
     book.currentChapterCode = local.currentChapterCode;
     if (!TextUtils.isEmpty(local.categoryCacheCode)) {
       book.categoryCacheCode = local.categoryCacheCode;
     }
     if (!TextUtils.isEmpty(local.chapterUpdateTime)) {
       book.chapterUpdateTime = local.chapterUpdateTime;
     }
   }
 }
}
