/*
 * Collects a problem report about one book and chapter. start() packs the book id, chapter id and
 * book name into the intent. initView() copies the ids into the shared SendReport, shows the name
 * in a formatted hint, restores the last saved email and requests the report type list through
 * FeedbackReportObserver. onClick() checks type, text and email format before uploading, and
 * onUploadResult() closes the screen on success. updateSubmitState() marks the send button
 * selected once type, text and email are all present.
 */
package com.zalratec.belrirel.ui.activity;

import contract.FeedbackReportView;
import layout.FeedbackReportLayoutManager;
import listener.FeedbackReportTextWatcher;
import mvp.BasePresenter;
import app.belrirel.misc.FeedbackPresenter;
import app.belrirel.misc.FeedbackReportObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.adapter.FeedbackReportAdapter;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.beans.feedback.SendReport;
import com.zalratec.belrirel.beans.feedback.TalkusResult;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.net.HttpManagetHelper;
import com.zalratec.belrirel.ui.view.EmailAutoTextView;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.utils.ToastUtils;
import com.zalratec.belrirel.utils.WindowInsetsUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedbackReportActivity extends BaseActivity<FeedbackPresenter> implements FeedbackReportView {

    @BindView(R.id.recyclerFeedback)
    RecyclerView recyclerFeedback;

    @BindView(R.id.editFeedback)
    AppCompatEditText editFeedback;

    @BindView(R.id.tvSendFeedback)
    TextView tvSendFeedback;

    @BindView(R.id.tvCurrBook)
    TextView tvCurrBook;

    @BindView(R.id.atv_email)
    EmailAutoTextView atv_email;

    @BindView(R.id.scrov)
    ScrollView scrov;
    /**
     * Reused across send attempts. type, feedcon and contact are overwritten on each attempt; the
     * ids and app fields are set once in initView().
     */
    public final SendReport report = new SendReport();
    /**
     * "-1" is the unselected value, tested by onClick() and updateSubmitState().
     */
    public String type = "-1";
    public static final int DEFAULT_VALUE = 0;
    public FeedbackReportAdapter adapter;

    /**
     * Overwritten from the "ID_REPORT" extra in initView(); getStringExtra returns null if the
     * extra is absent.
     */
    public String reportId = "";

    /**
     * Overwritten from "ID_NAME" in initView() and used only to build the tvCurrBook hint.
     */
    public String bookName = "";

    /**
     * The book id goes under "ID_REPORT", the name under "ID_NAME" and the chapter id under
     * "CHAPTER_REPORT"; initView() must read the same keys.
     */
    public static void start(Context context, String bookId, String chapId, String bkName) {
        Intent intent = new Intent(context, FeedbackReportActivity.class);
        intent.putExtra("ID_REPORT", bookId);
        intent.putExtra("ID_NAME", bkName);
        intent.putExtra("CHAPTER_REPORT", chapId);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_feedback_report;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new FeedbackPresenter(2);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        setLightStatusBar();
        recyclerFeedback.setLayoutManager(new FeedbackReportLayoutManager(this));
        FeedbackReportAdapter adapter = new FeedbackReportAdapter();
        // The adapter gets a reference back to this activity before it is attached to the list.
        adapter.activity = this;
        this.adapter = adapter;
        recyclerFeedback.setAdapter(adapter);
        editFeedback.addTextChangedListener(new FeedbackReportTextWatcher(this, 0));
        // FeedbackNormaActivity uses the same key, so an email saved on either screen prefills the
        // other.
        String srcScache = ((SharedPreferences) PrefsHelper.getInstance(TingShuApp.context).preferences)
                .getString("reportEmail13091302", "");
        if (!srcScache.isEmpty()) {
            atv_email.setText(srcScache);
        }
        atv_email.addTextChangedListener(new FeedbackReportTextWatcher(this, 1));
        atv_email.setOnFocusChangeListener(new FocusScrollListener(this, 1));
        bookName = getIntent().getStringExtra("ID_NAME");
        reportId = getIntent().getStringExtra("ID_REPORT");
        String chapId = getIntent().getStringExtra("CHAPTER_REPORT");
        // Unlike the general feedback screen, both ids come from the launch intent, so a missing
        // extra leaves them null.
        report.xs_id = reportId;
        report.cp_id = chapId;
        report.dev_id = HttpManagetHelper.getDeviceID();
        report.app_vn = "com.listenxs.txsplayer";
        // bookName is substituted into the problem_book format string. If the extra was missing
        // and the string has a %s, String.format writes null as "null".
        String hint = String.format(getString(R.string.problem_book), bookName);
        tvCurrBook.setText(hint);
        // The request runs on the io scheduler and its result is observed on the main thread. The
        // observer is built with index 0, while the upload uses index 1.
        HttpManager.getInstance().getContactBooksList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedbackReportObserver((FeedbackPresenter) presenter, 0));
        WindowInsetsUtils.applyInsets(findViewById(R.id.root), true);
    }

    @OnClick
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Uses the back view's window token. A flags value of 0 hides the keyboard without
                // conditions before the screen closes.
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                finish();
                break;
            case R.id.tvSendFeedback:
                report.type = type;
                // Checks run in order: type, then non-empty text, then non-empty email, then
                // pattern. Each failure shows a toast, records the click and returns, because the
                // tracking call after the switch is skipped by the early return.
                if ("-1".equals(type)) {
                    ToastUtils.showToast(getString(R.string.fill_type_ple));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                String contactContent = editFeedback.getText().toString();
                if (TextUtils.isEmpty(contactContent)) {
                    ToastUtils.showToast(getString(R.string.fill_content_ple));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                report.feedcon = contactContent;

                String email = atv_email.getText().toString();
                if (email.isEmpty()) {
                    ToastUtils.showToast(getString(R.string.pls_input_email));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                Pattern p = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
                Matcher m = p.matcher(email);

                if (!m.matches()) {
                    setEmailErrorState(true);
                    ToastUtils.showToast(getString(R.string.pls_input_email_2));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Saved only after the pattern matches, under the key shared with the general
                // feedback screen.
                PrefsHelper.getInstance(TingShuApp.context).putString("reportEmail13091302", email);
                report.contact = email;
                HttpManager.getInstance().uploadContact(report).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedbackReportObserver((FeedbackPresenter) presenter, 1));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * true sets the error background and colour; false sets the normal background and text colour.
     */
    public final void setEmailErrorState(Boolean rr) {
        if (rr) {
            atv_email.setBackgroundResource(R.drawable.et_feedback_err);
            atv_email.setTextColor(ContextCompat.getColor(this, R.color.colorFF4F53));
        } else {
            atv_email.setBackgroundResource(R.drawable.et_feedback);
            atv_email.setTextColor(ContextCompat.getColor(this, R.color.color333333));
        }
    }

    @Override
    public final void onUploadResult(TalkusResult result) {
        // Code 0 hides the keyboard and closes the screen. Any other code keeps the input so the
        // report can be sent again.
        if (result.code == 0) {
            ToastUtils.showToast(getString(R.string.feddback_suc));
            AppUtils.hideKeyboard(editFeedback);
            finish();
        } else {
            ToastUtils.showToast(getString(R.string.feedback_fail));
        }
    }

    public final void updateSubmitState() {
        // Only the feedback text is null-guarded.
        String textContent = editFeedback.getText() == null ? "" : editFeedback.getText().toString();
        String email = atv_email.getText().toString();
        boolean result = !"-1".equals(type) && !TextUtils.isEmpty(textContent) && !TextUtils.isEmpty(email);
        tvSendFeedback.setSelected(result);
    }
}
