package com.iab.omid.library.unity3d.walking;

/**
 * How a view met while walking the view tree counts for viewability: an ad's parent, an
 * obstruction drawn over it, or a view underneath.
 */
public enum c_2 {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
