package androidx.core.animation;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 结果回调：kind 12 为订阅推送主题 all_users 成功
 */
public final class a_2 implements Function1<Object, Unit> {

    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        switch (kind) {
            case 12:
            default:
                Log.d("FcmTokenManager", "subscribeToTopic all_users success");
                break;
        }
        return Unit.INSTANCE;
    }
}
