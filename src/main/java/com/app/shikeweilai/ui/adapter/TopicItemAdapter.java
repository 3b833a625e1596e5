package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.MultipleItem;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The blocks of a practice page: 0 single choice, 1 multiple choice, 2 judgement, 3 fill in, 4
 * short answer. In a material question each block is numbered as a sub-question; mode 1 shows
 * the parsing.
 */
public class TopicItemAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    private static final String[] NAMES = {"单选题", "多选题", "判断题", "填空题", "简答题"};
    private final boolean isMaterial;
    private final int mode;

    public TopicItemAdapter(List<MultipleItem> data, boolean isMaterial, int mode) {
        super(data);
        this.isMaterial = isMaterial;
        this.mode = mode;
        for (int i = 0; i < NAMES.length; i++) addItemType(i, R.layout.item_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        String name = NAMES[item.getItemType()];
        helper.setText(R.id.tv_Type, isMaterial ? "（" + (helper.getAdapterPosition() + 1) + "）" + name : name);
        helper.setVisible(R.id.tv_Parsing, mode == 1);
    }
}
