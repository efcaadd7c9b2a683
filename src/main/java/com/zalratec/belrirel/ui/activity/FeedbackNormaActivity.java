/*
 * Collects a general feedback report. The user picks a problem type from a three-column grid,
 * types a description and an email, then sends. initView() fills the fixed fields of the shared
 * SendReport, restores the last saved email and requests the type list through
 * FeedbackNormaObserver bound to the presenter. onClick() checks type, text and email in that
 * order before uploading, and onUploadResult() either closes the screen or reports failure.
 * updateSubmitState() marks the send button selected only when all three inputs are present.
 */
package com.zalratec.belrirel.ui.activity;

import contract.FeedbackNormaView;
import listener.FeedbackNormaTextWatcher;
import mvp.BasePresenter;
import app.belrirel.misc.FeedbackNormaObserver;
import app.belrirel.misc.NormaFeedbackPresenter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.adapter.FeedbackNormaAdapter;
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

public class FeedbackNormaActivity extends BaseActivity<NormaFeedbackPresenter> implements FeedbackNormaView {
    @BindView(R.id.recyclerFeedback)
    RecyclerView recyclerFeedback;
    @BindView(R.id.editFeedback)
    AppCompatEditText editFeedback;
    @BindView(R.id.tvSendFeedback)
    TextView tvSendFeedback;
    @BindView(R.id.atv_email)
    EmailAutoTextView atv_email;

    @BindView(R.id.scrov)
    ScrollView scrov;

    public FeedbackNormaAdapter adapter;
    /**
     * Built once and reused for every send attempt. Each attempt overwrites type, feedcon and
     * contact, while xs_id, cp_id, dev_id and app_vn are set only once in initView().
     */
    public final SendReport report = new SendReport();
    /**
     * "-1" is the unselected value; both onClick() and updateSubmitState() compare against it.
     */
    public String type = "-1"; // 这个是选到的问题类型.
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_feedback_normal;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new NormaFeedbackPresenter(2);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        setLightStatusBar();
        recyclerFeedback.setLayoutManager(new GridLayoutManager(this, 3));
        FeedbackNormaAdapter adapter = new FeedbackNormaAdapter();
        // The adapter gets a reference back to this activity before it is attached to the list.
        adapter.activity = this;
        this.adapter = adapter;
        recyclerFeedback.setAdapter(adapter);
        editFeedback.addTextChangedListener(new FeedbackNormaTextWatcher(this, 0));

        // Prefills the email that onClick() saved after an earlier attempt passed the pattern
        // check. The empty default leaves the field as inflated.
        String srcScache = ((SharedPreferences) PrefsHelper.getInstance(TingShuApp.context).preferences)
                .getString("reportEmail13091302", "");
        if (!srcScache.isEmpty()) {
            atv_email.setText(srcScache);
        }
        atv_email.addTextChangedListener(new FeedbackNormaTextWatcher(this, 1));
        atv_email.setOnFocusChangeListener(new FocusScrollListener(this, 0));
        // Fixed ids for a general report. FeedbackReportActivity fills these two from its launch
        // intent instead.
        report.xs_id = "1";
        report.cp_id = "0";
        report.dev_id = HttpManagetHelper.getDeviceID();
        report.app_vn = "com.listenxs.txsplayer";
        // The request runs on the io scheduler and its result is observed on the main thread. The
        // observer is built with the presenter and index 0; the upload in onClick() uses index 1.
        HttpManager.getInstance().getContactUsList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedbackNormaObserver((NormaFeedbackPresenter) presenter, 0));
        WindowInsetsUtils.applyInsets(findViewById(R.id.root), true);
    }

    @OnClick
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvSendFeedback:
                report.type = type;
                // Checks run in order: type chosen, text non-empty, email non-empty, then email
                // pattern. Each failure shows a toast, records the click and returns early, so no
                // upload happens. The tracking call is repeated before each return because the
                // call after the switch is never reached.
                if ("-1".equals(type)) {
                    ToastUtils.showToast(getString(R.string.fill_type_ple));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                String textContent = editFeedback.getText().toString();
                if (TextUtils.isEmpty(textContent)) {
                    ToastUtils.showToast(getString(R.string.fill_content_ple));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                report.feedcon = textContent;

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
                // The email is stored only after it passes the pattern, so the prefill in
                // initView() always comes from an address that once matched.
                PrefsHelper.getInstance(TingShuApp.context).putString("reportEmail13091302", email);
                report.contact = email;
                HttpManager.getInstance().uploadContact(report).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedbackNormaObserver((NormaFeedbackPresenter) presenter, 1));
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
        // Code 0 means success. Any other code keeps the screen and its input so the user can send
        // again.
        if (result.code == 0) {
            ToastUtils.showToast(getString(R.string.feddback_suc));
            AppUtils.hideKeyboard(editFeedback);
            finish();
        } else {
            ToastUtils.showToast(getString(R.string.feedback_fail));
        }
    }

    public final void updateSubmitState() {
        // Only the feedback text is null-guarded here.
        String textContent = editFeedback.getText() == null ? "" : editFeedback.getText().toString();
        String email = atv_email.getText().toString();
        // Example: type "3", text "hi", email "" gives false, so the button stays unselected. This
        // is only a visual state; the email pattern is checked only in onClick().
        boolean result = !"-1".equals(type) && !TextUtils.isEmpty(textContent) && !TextUtils.isEmpty(email);
        tvSendFeedback.setSelected(result);
    }
}
