package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import app.dialogs.AppContainer;
import app.dialogs.DispatchHolder;
import app.functional.ObjectBiConsumer;
import app.functional.ObjectFunction;
import app.tags.TagListener;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.adapter.TagBookAdapter;
import com.zalratec.belrirel.beans.leibie.LeiBieBook;
import com.zalratec.belrirel.beans.video.PlayletFavoriteShelfItem;
import com.zalratec.belrirel.dialog.ConfirmCallback;
import com.zalratec.belrirel.hearing.HearService;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.ui.fragment.CollectFragment;
import com.zalratec.belrirel.video.PlayletFavoriteStore;

import org.greenrobot.eventbus.EventBus;
import eventbus.PendingPost;

import events.PlayerEvent;

import kotlin.jvm.functions.Function1;

import holders.HolderCallback;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import jvm.RawTypes;


import okio.Buffer;
import okio.ByteString;
import okio.Options;

import player2.CacheEntry;
import player2.CompletionCallback;

import provider.Provider;

import reflect.TypeKey;

import results.ResultListener;

import voice.VoiceConfig;

public class MultiHolder implements CompletionCallback, HolderCallback, ConfirmCallback, ResultListener, ObjectBiConsumer, TagListener {

    public static MultiHolder instance;
    public Object first;
    public Object second;

    public MultiHolder() {
    }

    public MultiHolder(Function1 adSource) {
        this.first = adSource;
        this.second = new ConcurrentHashMap();
    }

    public MultiHolder(Object obj) {
        this.second = obj;
    }

    public MultiHolder(android.support.v4.media.session.m_2 m) {
        this.second = m;
        this.first = m;
    }

    public MultiHolder(Object obj, Object obj2, boolean z) {
        this.second = obj;
        this.first = obj2;
    }

    public MultiHolder(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public MultiHolder(int i) {
        switch (i) {
            case 9:
                DispatchHolder dispatchHolder = new DispatchHolder(9);
                this.first = dispatchHolder;
                this.second = new AppContainer(dispatchHolder);
                return;
            case 14:
                this.first = new HashMap();
                this.second = new SparseArray();
                return;
            default:
                this.first = new TaskSlot(0, false);
                this.second = new PrefsHelper(12);
        }
    }

    /** Encodes each string as a quoted JSON string and keeps both the raw and encoded forms. */
    public static MultiHolder buildOptions(String... strings) {
        try {
            ByteString[] byteStrings = new ByteString[strings.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < strings.length; i++) {
                String replace;
                String str = strings[i];
                String[] replacements = com.airbnb.lottie.parser.moshi.a_2.e;
                buffer.writeByte((byte) 34);
                int length = str.length();
                int start = 0;
                for (int j = 0; j < length; j++) {
                    char charAt = str.charAt(j);
                    if (charAt < 128) {
                        replace = replacements[charAt];
                        if (replace == null) {
                            continue;
                        }
                    } else if (charAt == '\u2028') {
                        replace = "\\u2028";
                    } else if (charAt == '\u2029') {
                        replace = "\\u2029";
                    } else {
                        continue;
                    }
                    if (start < j) {
                        buffer.writeUtf8(str, start, j);
                    }
                    buffer.writeUtf8(replace);
                    start = j + 1;
                }
                if (start < length) {
                    buffer.writeUtf8(str, start, length);
                }
                buffer.writeByte((byte) 34);
                buffer.readByte();
                byteStrings[i] = buffer.readByteString();
            }
            return new MultiHolder((String[]) strings.clone(), Options.of(byteStrings));
        } catch (IOException exception) {
            throw new AssertionError(exception);
        }
    }

    public static synchronized void reset() {
        instance = null;
    }

    public static synchronized MultiHolder getInstance() {
        MultiHolder current;
        synchronized (MultiHolder.class) {
            if (instance == null) {
                instance = new MultiHolder(0);
            }
            current = instance;
        }
        return current;
    }

    @Override
    public void onActivityReady(Activity activity) {
        String tag = StringFog.decrypt("", "");
        ArrayList<String> arrayList = (ArrayList) this.first;
        AdEventHandler handler = (AdEventHandler) this.second;
        if (AdEventHandler.isActivityAllowed(handler, activity, arrayList)) {
            String name = com.tp.ads.adx.a_2.j("", "", tag);
            AdEventHandler.loadAdIfAvailable(handler, name, true, false, Collections.singletonList(activity));
            ThreadUtils.runOffMain(new ActivityLoadTask(this, name, activity));
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        ((Map) obj).put(((ObjectFunction) this.second).apply(obj2), ((ObjectFunction) this.first).apply(obj2));
    }

    @Override
    public void onActivityUpdated(Activity activity) {
        String tag = StringFog.decrypt("", "");
        ArrayList<String> arrayList = (ArrayList) this.first;
        AdEventHandler handler = (AdEventHandler) this.second;
        if (AdEventHandler.isActivityAllowed(handler, activity, arrayList)) {
            String name = com.tp.ads.adx.a_2.j("", "", tag);
            AdEventHandler.loadAdIfAvailable(handler, name, true, false, Collections.singletonList(activity));
            ThreadUtils.runOffMain(new ActivityLoadTask(this, name, activity));
        }
    }

    @Override
    public void onTagClick(int position, String text) {
        TagBookAdapter tagBookAdapter = (TagBookAdapter) second;
        LeiBieBook leiBieBook = (LeiBieBook) first;
        tagBookAdapter.activity.onBookClick(leiBieBook);
    }

    @Override
    public void cancel() {
    }

    @Override
    public Provider resolve(TypeKey typeKey) {
        ConcurrentHashMap cache = (ConcurrentHashMap) second;
        Class rawType = RawTypes.javaClassOf((kotlin.reflect.KClass) typeKey);
        Object obj = cache.get(rawType);
        if (obj == null) {
            CacheEntry entry = new CacheEntry((Provider) ((Function1) first).invoke(typeKey));
            obj = cache.putIfAbsent(rawType, entry);
            if (obj == null) {
                obj = entry;
            }
        }
        return ((CacheEntry) obj).provider;
    }

    public synchronized void enqueue(PendingPost post) {
        PendingPost tail = (PendingPost) second;
        if (tail != null) {
            tail.next = post;
            second = post;
        } else {
            if ((PendingPost) first != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            second = post;
            first = post;
        }
        notifyAll();
    }

    public synchronized PendingPost dequeue() {
        PendingPost head = (PendingPost) first;
        if (head != null && (first = head.next) == null) {
            second = null;
        }
        return head;
    }

    public synchronized PendingPost take() throws InterruptedException {
        if ((PendingPost) first == null) {
            wait(1000L);
        }
        return dequeue();
    }

    public ArrayList listAll() {
        ArrayList arrayList = new ArrayList(((AppConfig) this.first).urls);
        MultiHolder parent = (MultiHolder) this.second;
        if (parent != null) {
            arrayList.addAll(parent.listAll());
        }
        return arrayList;
    }

    public Dispatcher findEntry(String str) {
        Dispatcher entry = (Dispatcher) ((AppConfig) this.first).nodes.get(str);
        if (entry == null) {
            MultiHolder parent = (MultiHolder) this.second;
            if (parent != null) {
                return parent.findEntry(str);
            }
        }
        return entry;
    }

    public ArrayList listAllSecondary() {
        ArrayList arrayList = new ArrayList(((AppConfig) this.first).items);
        MultiHolder parent = (MultiHolder) this.second;
        if (parent != null) {
            arrayList.addAll(parent.listAllSecondary());
        }
        return arrayList;
    }

    public ConfigFlags findKind(String str) {
        ConfigFlags kind = (ConfigFlags) ((AppConfig) this.first).settings.get(str);
        if (kind == null) {
            MultiHolder parent = (MultiHolder) this.second;
            if (parent != null) {
                return parent.findKind(str);
            }
        }
        return kind;
    }

    @Override
    public void onCompletion() {
        String str = (String) first;
        VoiceConfig.setVoiceId(str);
        HearManager playState = ((HearService) second).playState;
        playState.voiceMatched = false;
        kotlinx.coroutines.flow.MutableStateFlow voiceMatchedState = playState.voiceMatchedState;
        Boolean matched = Boolean.FALSE;
        voiceMatchedState.setValue(matched);
        kotlin.collections.n_2.v("audio_play_sdk_vary", "act", "xf_online_loca");
        ((HearService) second).handleIntent(new Intent("pronunciation_change"));
        ((HearService) second).playState.released = true;
        EventBus eventBus = EventBus.getDefault();
        PlayerEvent event = new PlayerEvent(0, 0, 30, "show_speaker_dialog", null);
        eventBus.post(event);
    }

    @Override
    public void onConfirm() {
        PlayletFavoriteShelfItem collectBook = (PlayletFavoriteShelfItem) first;
        PlayletFavoriteStore.removeFavorite(collectBook.getVideoId());
        CollectFragment collectFragment = (CollectFragment) second;
        collectFragment.loadDramaData();
    }
}
