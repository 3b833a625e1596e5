// Stand-in for ExpandableTextView's cn.carbs.android.expandabletextview.library.ExpandableTextView
// (not served): a TextView shrunk to a few lines that a tap expands and shrinks again.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int LINES_ON_SHRINK = 3;

    private int expandState = STATE_SHRINK;
    private OnExpandListener expandListener;

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expandState = expandState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
                applyState();
                if (expandListener != null) {
                    if (expandState == STATE_EXPAND) {
                        expandListener.onExpand(ExpandableTextView.this);
                    } else {
                        expandListener.onShrink(ExpandableTextView.this);
                    }
                }
            }
        });
        applyState();
    }

    public void setExpandListener(OnExpandListener listener) {
        expandListener = listener;
    }

    public int getExpandState() {
        return expandState;
    }

    /** Shows the text in the given state, as a recycled row needs; the width is measured on layout. */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        // futureTextViewWidth is ignored in this stub, while the library uses it to lay out the
        // shrunk text before the view has a width of its own.
        this.expandState = expandState;
        setText(text);
        applyState();
    }

    private void applyState() {
        boolean expanded = expandState == STATE_EXPAND;
        setMaxLines(expanded ? Integer.MAX_VALUE : LINES_ON_SHRINK);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
