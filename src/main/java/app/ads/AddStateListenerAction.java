package app.ads;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.StateMachine;

import java.util.ArrayList;

public final class AddStateListenerAction
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        ((AdInteractor)arraylist.get(0)).addStateListener((StateMachine.Listener)arraylist.get(1));
        return null;
    }

    public AddStateListenerAction()
    {
    }
}
