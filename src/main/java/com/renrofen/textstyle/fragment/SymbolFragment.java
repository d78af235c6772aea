/*
 * Builds a grid of symbol strings that the user taps to insert into a text field, then copies or
 * shares that field's text. onCreateView inflates the layout. onViewCreated then fills the symbols
 * list in this order: symbolSetB tokens, symbolSetA tokens, comma-separated entries, and finally
 * defaults not already present. It binds that list to a four-column grid through TextItemAdapter
 * and wires the tap, copy and share actions. The symbols list and inputField are instance state
 * shared between onViewCreated and the listeners, which read inputField when an event fires rather
 * than when they are created.
 */
package com.renrofen.textstyle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.renrofen.textstyle.clipboard.ClipboardFactory;
import com.renrofen.textstyle.ui.ShareListener;
import com.renrofen.textstyle.ui.TextItemAdapter;
import com.renrofen.textstyle.helper.ClipboardHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;

import vn.nickname.creator.free.R;

public class SymbolFragment extends BaseFragment {
    /**
     * Holds the grid contents in display order and is handed to TextItemAdapter. The field belongs
     * to the fragment, so it outlives any single view.
     */
    private ArrayList<String> symbols = new ArrayList<>();

    /**
     * Space-separated tokens. Each token becomes one grid entry after passing through
     * reencodeWords and split(" ").
     */
    String symbolSetA = "\u0362 \u0363 \u0364 \u0365 \u0366 \u0367 \u0368 \u0369 \u036a \u036b \u036c \u036d " +
            "\u036e \u036f " +
            "\u2745";

    /**
     * Uses the same space-separated format as symbolSetA, but loadSymbols adds these tokens first,
     * so they open the grid.
     */
    String symbolSetB = "\u0f00 \u0f01 \u0f02 \u0f03 \u0f04 \u0f05 \u0f06 \u0f07 \u0f08 \u0f09 \u0f0a \u0f0b \u0f0c \u0f0d \u0f0e \u0f0f \u0f10 \u0f11 \u0f12 \u0f13 \u0f14 \u0f15 \u0f16 \u0f17 \u0f18 \u0f19 \u0f1a \u0f1b \u0f1c \u0f1d \u0f1e \u0f1f \u0f20 \u0f21 \u0f22 \u0f23 \u0f24 \u0f25 \u0f26 \u0f27 \u0f28 \u0f29 \u0f2a \u0f2b \u0f2c \u0f2d \u0f2e \u0f2f \u0f30 \u0f31 \u0f32 \u0f33 \u0f34 \u0f35 \u0f36 \u0f37 \u0f38 \u0f39 \u0f3a \u0f3b \u0f3c \u0f3d \u0f3e \u0f3f \u0f40 \u0f41 \u0f42 \u0f43 \u0f44 \u0f45 \u0f46 \u0f47 \u0f48 \u0f49 \u0f4a \u0f4b \u0f4c \u0f4d \u0f4e \u0f4f \u0f50 \u0f51 \u0f52 \u0f53 \u0f54 \u0f55 \u0f56 \u0f57 \u0f58 \u0f59 \u0f5a \u0f5b \u0f5c \u0f5d \u0f5e \u0f5f \u0f60 \u0f61 \u0f62 \u0f63 \u0f64 \u0f65 \u0f66 \u0f67 \u0f68 \u0f69 \u0f6a \u0f6b \u0f6c \u0f71 \u0f72 \u0f73 \u0f74 \u0f75 \u0f76 \u0f77 \u0f78 \u0f79 \u0f7a \u0f7b \u0f7c \u0f7d \u0f7e \u0f7f \u0f80 \u0f81 \u0f82 \u0f83 \u0f84 \u0f85 \u0f86 \u0f87 \u0f88 \u0f89 \u0f8a \u0f8b \u0fbe \u0fbf \u0fc0 \u0fc1 \u0fc2 \u0fc3 \u0fc4 \u0fc5 \u0fc6 \u0fc7 \u0fc8 \u0fc9 \u0fca \u0fcb \u0fcc \u0fce \u0fcf \u0fd0 \u0fd1 \u0fd2 \u0fd3 \u0fd4 \u0fd5 \u0fd6 \u0fd7 \u0fd8 \u1680 \u1681 \u1682 \u1683 \u1684 \u1685 \u1686 \u1687 \u1688 \u1689 \u168a \u168b \u168c \u168d \u168e \u168f \u1690 \u1691 \u1692 \u1693 \u1694 \u1695 \u1696 \u1697 \u1698 \u1699 \u169a \u169b \u169c \u16ef \u16f0 \u2039 \u203a \u203b \u203c \u203d \u203e \u203f \u2040 \u2041 \u2042 \u2043 \u2044 \u2045 \u2046 \u2047 \u2048 \u2049 \u204a \u204b \u204c \u204d \u204e \u204f \u2050 \u2051 \u2052 \u2053 \u2054 \u2055 \u2056 \u2057 \u2058 \u2059 \u205a \u205b \u205c \u205d \u205e \u20a0 \u20a1 \u20a2 \u20a3 \u20a4 \u20a5 \u20a6 \u20a7 \u20a8 \u20a9 \u20aa \u20ab \u20ac \u20ad \u20ae \u20af \u20b0 \u20b1 \u20b2 \u20b3 \u20b4 \u20b5 \u20b6 \u20b7 \u20b8 \u20b9 \u20ba \u20bb \u20bc \u20bd \u20be \u20bf \u20d0 \u20d1 \u20d2 \u20d3 \u20d4 \u20d5 \u20d6 \u20d7 \u20d8 \u20d9 \u20da \u20db \u20dc \u20dd \u20de \u20df \u20e0 \u20e1 \u20e2 \u20e3 \u20e4 \u20e5 \u20e6 \u20e7 \u20e8 \u20e9 \u20ea \u20eb \u20ec \u20ed \u20ee \u20ef \u20f0 \u2100 \u2101 \u2102 \u2103 \u2104 \u2105 \u2106 \u2107 \u2108 \u2109 \u210a \u210b \u210c \u210d \u210e \u210f \u2110 \u2111 \u2112 \u2113 \u2114 \u2115 \u2116 \u2117 \u2118 \u2119 \u211a \u211b \u211c \u211d \u211e \u211f \u2120 \u2121 \u2122 \u2123 \u2124 \u2125 \u2126 \u2127 \u2128 \u2129 \u212a \u212b \u212c \u212d \u212e \u212f \u2130 \u2131 \u2132 \u2133 \u2134 \u2135 \u2136 \u2137 \u2138 \u2139 \u213a \u213b \u213c \u213d \u213e \u213f \u2140 \u2141 \u2142 \u2143 \u2144 \u2145 \u2146 \u2147 \u2148 \u2149 \u214a \u214b \u214c \u214d \u214e \u2400 \u2401 \u2402 \u2403 \u2404 \u2405 \u2406 \u2407 \u2408 \u2409 \u240a \u240b \u240c \u240d \u240e \u240f \u2410 \u2411 \u2412 \u2413 \u2414 \u2415 \u2416 \u2417 \u2418 \u2419 \u241a \u241b \u241c \u241d \u241e \u241f \u2420 \u2421 \u2422 \u2423 \u2424 \u2425 \u2426 \u27f0 \u27f1 \u27f2 \u27f3 \u27f4 \u27f5 \u27f6 \u27f7 \u27f8 \u27f9 \u27fa \u27fb \u27fc \u27fd \u27fe \u27ff \ufdfa \ufdfb \ufdfc \ufdfd";

    // Re-encodes each space-separated token through UTF-8 and joins them again, each followed by a space.
    private String reencodeWords(String src) {
        // If the charset name is rejected, this empty result is returned. A caller's split(" ")
        // then yields one empty token.
        String result = "";
        try {
            StringBuffer sb = new StringBuffer();
            // Splitting on a single space means two spaces in a row would give an empty token;
            // both sets use single spaces between tokens.
            String[] words = src.split(" ");
            for (String word : words) {
                // The bytes are decoded straight back with the same charset; for text made of
                // valid characters, out equals word.
                byte[] utf8 = word.getBytes("UTF8");
                String out = new String(utf8, "UTF8");
                // Every token, the last included, gets a trailing space, so "x y" becomes "x y ".
                // The caller's split(" ") drops the trailing empty string, so no blank entry is
                // added.
                sb.append(out).append(" ");
            }
            result = sb.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static ArrayList<String> defaultSymbols() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("\u0e56\u06e3\u06dc");
        list.add("\u2622");
        list.add("\u2623");
        list.add("\u2620");
        list.add("\u26a0");
        list.add("\u2624");
        list.add("\u2695");
        list.add("\u269a");
        list.add("\u2020");
        list.add("\u262f");
        list.add("\u2696");
        list.add("\u262e");
        list.add("\u2698");
        list.add("\u2694");
        list.add("\u262d");
        list.add("\u2692");
        list.add("\u2693");
        list.add("\u269b");
        list.add("\u269c");
        list.add("\u26a1");
        list.add("\u26b6");
        list.add("\u2625");
        list.add("\u2720");
        list.add("\u2719");
        list.add("\u271e");
        list.add("\u271f");
        list.add("\u2727");
        list.add("\u22c6");
        list.add("\u2605");
        list.add("\u2606");
        list.add("\u272a");
        list.add("\u272b");
        list.add("\u272c");
        list.add("\u272d");
        list.add("\u272e");
        list.add("\u272f");
        list.add("\u2638");
        list.add("\u2735");
        list.add("\u2742");
        list.add("\u2618");
        list.add("\u2661");
        list.add("\u2665");
        list.add("\u2764");
        list.add("\u2698");
        list.add("\u2740");
        list.add("\u2743");
        list.add("\u2741");
        list.add("\u273c");
        list.add("\u2600");
        list.add("\u270c");
        list.add("\u266b");
        list.add("\u266a");
        list.add("\u2603");
        list.add("\u2744");
        list.add("\u2745");
        list.add("\u2746");
        list.add("\u2615");
        list.add("\u2602");
        list.add("\u2766");
        list.add("\u2708");
        list.add("\u2655");
        list.add("\u265b");
        list.add("\u2656");
        list.add("\u265c");
        list.add("\u2601");
        list.add("\u2654");
        list.add("\u2655");
        list.add("\u265a");
        list.add("\u265b");
        list.add("\u2670");
        list.add("\u2671");
        list.add("\u26a8");
        list.add("\u26a6");
        list.add("\u26a8");
        list.add("\u26c4");
        list.add("\u26f1");
        list.add("\u273f");
        list.add("\u2722");
        list.add("\u2723");
        list.add("\u2726");
        list.add("\u2729");
        list.add("\u2b50");
        list.add("\u2b52");
        return list;
    }

    /**
     * Fills symbols in three groups whose order sets the grid order. An exception is printed and
     * stops the fill wherever it occurred.
     */
    private void loadSymbols() {
        // The list outlives the view, so a recreated view starts it over rather than adding again.
        symbols.clear();
        try {
            // The string is split on commas only, and nothing is trimmed. An entry may contain
            // spaces, and one written after ", " keeps its leading space as part of the value.
            String[] letterSymbols = "\u0e56\u06e3\u06e3\u06dc\u0410,\u0e56\u06e3\u06e3\u06dcB,\u0e56\u06e3\u06e3\u06dcC,\u0e56\u06e3\u06e3\u06dcD,\u0e56\u06e3\u06e3\u06dcE,\u0e56\u06e3\u06e3\u06dcF,\u0e56\u06e3\u06e3\u06dcG,\u0e56\u06e3\u06e3\u06dcH,\u0e56\u06e3\u06e3\u06dcI,\u0e56\u06e3\u06e3\u06dcJ,\u0e56\u06e3\u06e3\u06dcK,\u0e56\u06e3\u06e3\u06dcL,\u0e56\u06e3\u06e3\u06dcM,\u0e56\u06e3\u06e3\u06dcN,\u0e56\u06e3\u06e3\u06dcO,\u0e56\u06e3\u06e3\u06dcP,\u0e56\u06e3\u06e3\u06dcQ,\u0e56\u06e3\u06e3\u06dcR,\u0e56\u06e3\u06e3\u06dcS,\u0e56\u06e3\u06e3\u06dcT,\u0e56\u06e3\u06e3\u06dcU,\u0e56\u06e3\u06e3\u06dcV,\u0e56\u06e3\u06e3\u06dcW,\u0e56\u06e3\u06e3\u06dcX,\u0e56\u06e3\u06e3\u06dcY,\u0e56\u06e3\u06e3\u06dcZ,\u2af7\u2654\u30c4\u2af8,\u0193oblins,\u1661\u047a\u14aa\u2131\u2301,\u1f66\u0267,\u0e2c\ud835\udc05,\u300e\u0164\u049c\u300f,\u0e56\u06e3\u06dc\u1e66\u262f\u1e66,\u3016\ud835\udd4a\u15f0\ud835\udd4a\u3017,\u015c\ud835\udd43O\uff37\u2c60\u1fe9,\u211b\u0268\u13ae\u6607,\u13ae\u13ae\u13f3\ud83c\udf89,\u01a4\u01e4\u0192,\u3010\u20b1\u20ac\u3011,\u01a4\u0e04\u01ac\u066d\u0362,\u1d3e\u1d2c\u1d37 \uc22c,\u3010\u03c1\u00d87\u3011,\u2a36\u0e2c\ud835\udc0b,\u00d8\u0160,\u0e20\u20ae\u2118\u265c, \u0e17\u06d6\u0e10\u957f\u265a,\u2115\u13f3\u2124\u265b,\u300e\ud835\udcdd\ud835\udcf0\ud835\udcfe\u300f,\u3016\u019d\u0181\u0198\u3017,\ud835\udcdc\uff53\uff56\ud83c\udfc6,\u043co\u2113\u03b1\u0262 \u0432\u03b1\u2113 \ub79c,\ud835\udcdc\ud835\udcda\u2726,M\u0193R! \u270c,[MG],\u3010\u0e53\u0e04\u03c2\u3017\u30c4\ud83c\ude2f,\u2654\u3018\u0141\u20ac\u13b6\u20ac\u0147\u0110\u3019\u2654, [\u04c3\u0141\u0243],\u20ad\u0398\u0110 \u265b,\u2654\u3016\u1e30\u2115\u3017\u2654,\u3010\u227d\u072b\u227c\u3011,I\u311aI,\u3347\u20dd\u1d35\u1d56,\u0f3a\ufdfb\u1d35\u1d3c\u1d3a\u2623, \uac83\u026a\u0262\uac83, He\u044f\u00f8 \u26a1,\u0123\u0164\u01e4,\u13b6\u2def\u13a7\u2de0\u13a7\u2de0\u13e6\u2de0,\u0193oblins,\u0e56\u06e3\u06dc\u2131\u0272\u1e8b\u262c,\ufd3e\u0191\u0120\ufd3f,\u3010\u0191\u0191\u3011,\u2131\u039b\u026e\u2623,\u03be\u0e2c\u1e67,\u239b\u03a3\u211c\u0166\u239e,\u3010\u03a3\u042f\u2206\u3011,\u300e\u03a3\u2113\u0166\u300f,\u3010\u2130\u212d\u1eec\u3011,\u00d0\u042f,\u00d0\u028d\u270c,\u0547ha\u03b7,\u212c\u03c5\u1587\ud835\udcdd\ud83d\udd25,\u0181\u1648\u03b2\u03b2\u0141\u03a3\u00df\u039b\u013b\u017d,\u3016\u4e43\u047a\u00d0\u3017,\u0243\u0362\u0362\u0362\u0243\u327a,\u03b6\ud835\udd056\ud835\udd0f,\u30c0A\u01b5\u03a3\u30c0,\u3016\u15e9\u142f\u15e9\u3017,\u0f04 \u039b\u0fc6\u0eae\u0fc6\u210f\u0fc6 \u2718,\u3016\u0466\u05e7\u3017,\u0f3a\u0466\u049e\u0f3b,\u15cb\u0193\u2131\u82cf\u2765,\u023a\u0c1a \u26a1, \u3016\u15e9\u01e4\u3017,\u3016\u15e9\u2131\u13b6\u3017,\u00c6\u26a1,\u0394C\u03a3\u2660,\u3010\u00d8\u3011,\u20a1\u0141A\u0489N\u0489,t\u0454\u0e04\u0e53,\u1d3f\u1d49\u02e2\u1d56\u1d49\u1d9c\u1d57,\u029d\u0585\u0268\u057c,\u0569\u0433\u0e4f,\u1d38\u1d35\u1da0\u1d31,\u0e56\u06e3\u06dc,\u0e56\u06e3\u06dc\u210b\u0e04\u2118\u2118\u213d,\u0e56\u06e3\u2022\u0489,\u1d33\u1d52\u1d48,\u1d35\u1d3a\u0e23\u1d40\u1d2c,\u1d3f\u1d2c\u1d33\u1d31,\u1d33\u1d52,\u2588\u25ac\u2588 \u2588 \u2580\u2588\u2580,\u4e43\u4e39\u5200,\u2122,\u00cf\u0152,\u1d35\u1d2c\u1d39,\u20af,\u20a0,\u1d2c\u1d33\u1d2c\u1d3f,\u20a7,\ud835\udd30\ud835\udd32\ud835\udd2d\ud835\udd22\ud835\udd2f,\u01a4l\u0e04\u05e5\u0e23,\u1da0\u1d2c\u1d37\u1d31,C\u0489\u2716,\u0454\u0489,\u0e56\u06e3T\u0489,\u20a8,l\u0e40ttl\u0454,\u3376,\u0f3c\u2118\u2dec\u211c\u2de2\u2134\u2dea\u0f3d,\u1d3f\u1d3c\u1d5e\u1d2c\u1d38".split(",");
            // The re-encoded string ends in a space, but split(" ") drops the trailing empty
            // piece, so only real tokens are added.
            Collections.addAll(symbols, reencodeWords(symbolSetB).split(" "));
            Collections.addAll(symbols, reencodeWords(symbolSetA).split(" "));
            Collections.addAll(symbols, letterSymbols);
        } catch (Exception e) {
            // A failure after some addAll calls leaves the earlier groups in symbols rather than
            // an empty list.
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before the loop below, because the contains checks compare against what
        // loadSymbols put in.
        loadSymbols();
        for (String symbol: defaultSymbols()) {
            if (!symbols.contains(symbol)) {
                symbols.add(symbol);
            }
        }
        // This is set before any listener is attached. The listeners read the field each time they
        // run, so they see the field of the current view.
        inputField = view.findViewById(R.id.edit_input);

        Button copyBtn = view.findViewById(R.id.btn_copy);
        FastScrollRecyclerView symbolGrid = view.findViewById(R.id.recycle_view);
        // Tells RecyclerView that adapter changes do not alter the grid's own size.
        symbolGrid.setHasFixedSize(true);
        // Lays out four symbols per row.
        symbolGrid.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        TextItemAdapter shareableAdapter = new TextItemAdapter(getActivity(), symbols);
        symbolGrid.setAdapter(shareableAdapter);

        // Tapping a grid item delivers that item's text here, and it is inserted into the input
        // field.
        shareableAdapter.setShareListener(new ShareListener() {
            @Override
            public void onShare(String content) {
                // getSelectionStart gives -1 when the field has no cursor, and Math.max turns that
                // into 0 so the text goes at the front. If a range is selected, the text is
                // inserted at its start and the selected text stays.
                inputField.getEditableText().insert(
                        Math.max(inputField.getSelectionStart(), 0),
                        content);
            }
        });
        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first. The field's current text is then handed to the
                // clipboard object ClipboardFactory builds for this activity, and a short toast
                // confirms the copy.
                hideIme();
                ClipboardFactory.create(getActivity()).copy(inputField.getText());
                Toast.makeText(getActivity(), getString(R.string.action_copy), Toast.LENGTH_SHORT).show();
            }
        });

        view.findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideIme();
                // The share action converts the text to a plain String, while the copy action
                // passes the field's text object as is.
                String text = inputField.getText().toString();
                ClipboardHelper.share(text, getActivity());
            }
        });

        // Called after the grid and both buttons are wired.
        setupView(view);
    }

    /**
     * Null until onViewCreated assigns it, which happens before any listener can fire.
     */
    private EditText inputField;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view to
        // container.
        return inflater.inflate(R.layout.symbol_fragment, container, false);
    }
}
