package app.ads;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Reconciles ViewListenerRegistry.entries with the given views and posts a task for each added and removed view.
 */
public final class ViewHolderTarget extends SafeRunnable {
  public final ViewCollector tracker;
  public final ArrayList views;

  public ViewHolderTarget(ViewCollector tracker, ArrayList views) {
    this.tracker = tracker;
    this.views = views;
  }

  @Override
  public final void execute() {
    ViewListenerRegistry registry = tracker.registry;
    ArrayList oldViews = registry.entries;
    ArrayList newViews = views;

    final Rect rect = ViewFinder.tempRect;
    Set<View> newSet = Collections.newSetFromMap(new IdentityHashMap<View, Boolean>());
    newSet.addAll(newViews);
    ArrayList<View> removed = new ArrayList<>();
    for (Iterator<WeakReference> it = oldViews.iterator(); it.hasNext(); ) {
      View v = (View) it.next().get();
      if (v == null || !newSet.contains(v)) {
        it.remove();
        if (v != null) removed.add(v);
      }
    }

    for (Object o : newViews) {
      final View addedView = (View) o;
      boolean isExist = false;
      ArrayList<WeakReference> latestOldViews = registry.entries;
      for (Object ref : latestOldViews) {
        if (((WeakReference) ref).get() == addedView) {
          isExist = true;
          break;
        }
      }
      if (!isExist) {
        registry.entries.add(new WeakReference<View>(addedView));
        ThreadUtils.runOnMain(new ViewNotifyTask2(this, addedView));
      }
    }

    for (int i = 0; i < removed.size(); i++) {
      final View removedView = removed.get(i);
      ThreadUtils.runOnMain(new ViewNotifyTask(this, removedView));
    }
  }

}
