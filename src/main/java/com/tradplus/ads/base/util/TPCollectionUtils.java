/*
 * Applies the mapper to each element in order and returns a new ArrayList; a null list gives an
 * empty list, never null.
 */
package com.tradplus.ads.base.util;

import java.util.ArrayList;
import java.util.List;

public class TPCollectionUtils {
    public static <T,R> List<R> map(List<T> list, Mapper<T,R> mapper) {
        List<R> result = new ArrayList<>();
        if(list != null) {
            for (T t : list) {
                result.add(mapper.map(t));
            }
        }
        return result;
    }

    public interface Mapper<T,R> {
        R map(T t);
    }
}
