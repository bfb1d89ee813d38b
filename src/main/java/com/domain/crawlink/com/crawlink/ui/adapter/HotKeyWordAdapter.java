/*
 * Declares a ListBaseAdapter typed to HotKeyWord that adds no members of its own.
 */
package com.domain.crawlink.com.crawlink.ui.adapter;

import com.domain.crawlink.base.baseadapter.ListBaseAdapter;
import com.domain.crawlink.com.crawlink.ui.bean.HotKeyWord;

public class HotKeyWordAdapter extends ListBaseAdapter<HotKeyWord> {
}
