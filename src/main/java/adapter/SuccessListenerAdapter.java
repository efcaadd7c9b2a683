package adapter;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * 把 Task 的成功回调转给一个函数
 */
public final class SuccessListenerAdapter implements OnSuccessListener<Object> {
    public final Function1 function;

    public SuccessListenerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
