// Replacement of the publisher's dislike dialog: it lists the reasons' names, and a tap on one
// dismisses it and reports that reason.
package com.mobengine.extcore.tops.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.List;

public class DislikeDialog extends Dialog {

	public interface OnDislikeItemClick {
		void onItemClick(FilterWord filterWord);
	}

	private OnDislikeItemClick mOnDislikeItemClick;

	public DislikeDialog(Context context, List<FilterWord> words) {
		super(context);
		LinearLayout list = new LinearLayout(context);
		list.setOrientation(LinearLayout.VERTICAL);
		for (FilterWord word : words) {
			TextView item = new TextView(context);
			item.setText(word.getName());
			item.setOnClickListener(v -> {
				dismiss();
				if (mOnDislikeItemClick != null) {
					mOnDislikeItemClick.onItemClick(word);
				}
			});
			list.addView(item);
		}
		setContentView(list);
	}

	public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
		mOnDislikeItemClick = onDislikeItemClick;
	}
}
