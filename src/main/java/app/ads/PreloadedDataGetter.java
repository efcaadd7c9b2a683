package app.ads;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class PreloadedDataGetter implements ValueExtractor {

   @Override
   public final Object extract(ArrayList lst, CallContext callContext) {
      return ((DependencyHolder)lst.get(0)).getPreloadedData();
   }
}
