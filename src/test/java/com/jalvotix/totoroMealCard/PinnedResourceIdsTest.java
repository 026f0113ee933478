package com.jalvotix.totoroMealCard;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The code hard-codes these resource ids as numbers: R (made by aapt) must keep them, one of each type. */
public class PinnedResourceIdsTest {
    @Test
    public void rKeepsTheNumbersTheCodeUses() {
        assertEquals(0x7f05_0050, R.color.list_divider);
        assertEquals(0x7f07_008b, R.drawable.ic_platform_default);
        assertEquals(0x7f08_025f, R.id.pageRecyclerView);
        assertEquals(0x7f0b_005d, R.layout.account_list_title);
        assertEquals(0x7f0b_0068, R.layout.item_search_history_tag);
        assertEquals(0x7f0c_0001, R.menu.menu_web_more);
        assertEquals(0x7f0d_0012, R.mipmap.ic_type_meituan);
        assertEquals(0x7f10_0112, R.string.net_timeout_error);
        assertEquals(0x7f11_0123, R.style.BottomSheetDialogTheme);
    }
}
