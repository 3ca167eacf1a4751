package com.telsavio.telsavio.ad.list;

import com.telsavio.telsavio.ad.bean.IAdObject;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The ad cache, kept sorted by priority so the first available ad is the one to show.
 */
public class CustomAdCacheList extends ArrayList<IAdObject> {
    @Override
    public boolean add(IAdObject adObject) {
        boolean added = super.add(adObject);
        Collections.sort(this);
        return added;
    }
}
