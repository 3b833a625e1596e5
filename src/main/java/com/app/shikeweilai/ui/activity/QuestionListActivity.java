/*
 * Shows a question-bank list whose single RecyclerView swaps between three paged adapters, picked
 * by topicId: sections for "4", packages for "666" and test papers for any other id. initViews
 * reads subject_id and topic_id from the launching Intent, builds all three adapters, attaches the
 * matching one and asks the presenter for page 1 and for the subject, topic-type and year filter
 * lists. The presenter answers through the QuestionListView callbacks, which append rows, fill the
 * filter lists or end paging. Picking a subject, topic type or year resets pageNo to 1, empties
 * the active adapter and requests its first page again. All three adapters share pageNo, year,
 * subjectId and topicId.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.view.QuestionListView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.CourseSubjectBean;
import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.presenter.QuestionListPresenter;
import com.app.shikeweilai.presenter.QuestionListPresenterImpl;
import com.app.shikeweilai.ui.adapter.DropDownListAdapter;
import com.app.shikeweilai.ui.adapter.PackageListAdapter;
import com.app.shikeweilai.ui.adapter.SectionTitleAdapter;
import com.app.shikeweilai.ui.adapter.ShowTopicListAdapter;
import com.app.shikeweilai.ui.adapter.TestPaperAdapter;
import com.app.shikeweilai.ui.adapter.showSubjectListAdapter;
import com.app.shikeweilai.ui.custom_view.LoadMoreFooterView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库
 */

public class QuestionListActivity extends BaseActivity implements QuestionListView, SectionTitleAdapter.SectionActionListener {
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.tv_Topic_Type)
    TextView tvTopicType;
    @BindView(R.id.tv_Year)
    TextView tvYear;
    @BindView(R.id.rv_Question_List)
    RecyclerView rvQuestionList;
    @BindView(R.id.tv_My_Package)
    TextView tvMyPackage;
    @BindView(R.id.ll_Title)
    LinearLayout llTitle;
    private QuestionListPresenter presenter;
    /**
     * subjectId and topicId start from the Intent extras and are replaced by the dropdowns. Every
     * branch that compares topicId with "4" or "666" uses it to choose the adapter. topicName
     * becomes the title extra when an exam is opened, and it stays null until showTopicTypes or
     * the topic dropdown sets it.
     */
    private String subjectId, topicId, topicName;
    /**
     * Sent with package and test-paper requests. It starts at 0, is set by the year dropdown and
     * goes back to 0 when the subject changes.
     */
    private int year;
    /**********试卷列表**********/
    private TestPaperAdapter testPaperAdapter;
    /**
     * Null until showTopicTypes runs. It then holds the presenter's list with a VIP套餐 entry
     * inserted at index 0.
     */
    private List<TypeListBean.DataBean> topicTypes;
    /**
     * One-based page counter shared by whichever adapter is attached. Each load-more listener
     * increments it before requesting, and each filter change resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Year strings for the year dropdown, null until showYears runs.
     */
    private List<String> years;
    /**
     * Subjects offered by the subject dropdown. showSubjects only appends to this list.
     */
    private List<CourseSubjectBean> subjectList = new ArrayList<>();
    private PackageListAdapter packageAdapter;
    private SectionTitleAdapter sectionAdapter;
    private int clickedPosition;
    private SectionBean.DataBean.ListBean pendingSection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands teardown to the presenter. The presenter is created in initViews, so this relies
        // on initViews having run.
        presenter.destroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.question_list;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // topic_id picks the adapter below. subject_id must parse as an int, because getYearList
        // receives Integer.parseInt(subjectId), which throws NumberFormatException otherwise.
        subjectId = intent.getStringExtra("subject_id");
        topicId = intent.getStringExtra("topic_id");
        presenter = new QuestionListPresenterImpl(this);
        ((SimpleItemAnimator) rvQuestionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // All three adapters are built up front so a later topic change only has to swap adapters.
        // Each builder also adds its own global-layout listener to the same RecyclerView.
        initPackageList();
        initSectionList();
        initTestPaperList();
        rvQuestionList.setLayoutManager(new LinearLayoutManager(this));
        // Example: topic_id "4" hides the year filter and loads page 1 of sections. "666" hides it
        // and loads packages with year 0. Any other id keeps the year filter and loads test papers
        // with year 0.
        if (topicId.equals("4")) {
            tvYear.setVisibility(View.GONE);
            rvQuestionList.setAdapter(sectionAdapter);
            presenter.getSectionList(subjectId, pageNo, this);
        } else if (topicId.equals("666")) {
            tvYear.setVisibility(View.GONE);
            rvQuestionList.setAdapter(packageAdapter);
            presenter.getPackageList(subjectId, pageNo, year, this);
        } else {
            rvQuestionList.setAdapter(testPaperAdapter);
            presenter.getTestPaperList(pageNo, year, topicId, subjectId, this);
        }
        // The filter lists are requested whatever the topic. Their replies arrive in showSubjects,
        // showTopicTypes and showYears.
        presenter.getSubjectList(this);
        presenter.getTopicTypeList(0, this);
        presenter.getYearList(Integer.parseInt(subjectId), this);
    }

    /**
     * Builds the package adapter with its empty-state view and paging. A tapped row opens
     * QuestionBankDetailsActivity with that row's classroom_id and subject_id.
     */
    private void initPackageList() {
        // Each adapter inflates its own empty view, because an Android View can have only one
        // parent.
        View view = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imgIcon = view.findViewById(R.id.img_Icon);
        TextView tvTip = view.findViewById(R.id.tv_Tip);
        imgIcon.setImageResource(R.drawable.topic_default_icon);
        tvTip.setText("还没有相关题库哦~");
        packageAdapter = new PackageListAdapter(R.layout.information_item, null);
        packageAdapter.setEmptyView(view);
        packageAdapter.setLoadMoreView(new LoadMoreFooterView());
        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(QuestionListActivity.this, QuestionBankDetailsActivity.class);
                intent.putExtra("classroom_id", packageAdapter.getData().get(position).getId());
                intent.putExtra("subject_id", packageAdapter.getData().get(position).getSubject_id());
                startActivity(intent);
            }
        });
        // pageNo is incremented before the request, so the first load-more after page 1 asks for
        // page 2. appendPackages later clears the adapter's loading state.
        packageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                packageAdapter.setEnableLoadMore(true);
                presenter.getPackageList(subjectId, pageNo, year, QuestionListActivity.this);
            }
        }, rvQuestionList);
        // Runs after every layout pass and hides the load-end footer's fl_Load_End_View when the
        // rows seem not to fill the screen. The row height is read from child 1, and count must
        // exceed 1. Example: a 120 px row and 5 items give 600 px, which is under a 1920 px
        // screen, so the end view is set GONE. All three listeners stay registered, each reading
        // its own adapter's count.
        rvQuestionList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (rvQuestionList.getChildAt(1) != null) {
                    int height = rvQuestionList.getChildAt(1).getHeight();
                    int count = packageAdapter.getItemCount();
                    if (count > 1) {
                        if (height * count < ScreenUtils.getScreenHeight(QuestionListActivity.this)) {
                            // Every lookup is null-checked because the footer may not be among the
                            // children currently laid out.
                            if (rvQuestionList.getChildAt(packageAdapter.getLoadMoreViewPosition()) != null) {
                                if (rvQuestionList.getChildAt(packageAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) != null) {
                                    rvQuestionList.getChildAt(packageAdapter.getLoadMoreViewPosition())
                                            .findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Builds the section adapter. Tapping a section toggles its unfold flag, then either redraws
     * the row from children already loaded or fetches them.
     */
    private void initSectionList() {
        View view = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imgIcon = view.findViewById(R.id.img_Icon);
        TextView tvTip = view.findViewById(R.id.tv_Tip);
        imgIcon.setImageResource(R.drawable.topic_default_icon);
        tvTip.setText("还没有相关题库哦~");
        sectionAdapter = new SectionTitleAdapter(R.layout.section_item, null);
        sectionAdapter.setEmptyView(view);
        sectionAdapter.setLoadMoreView(new LoadMoreFooterView());
        // The activity is registered as the section action listener. Its onItemClick further down
        // opens the exam for a child row.
        sectionAdapter.setSectionActionListener(this);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // pendingSection records which section showSectionChildren will fill. Only the most
                // recent fetch is kept, so a reply is applied to the section fetched last.
                clickedPosition = position;
                // The flag is toggled before the fetch branch, so a section whose children are
                // still loading is already marked unfolded when showSectionChildren redraws it.
                if (sectionAdapter.getData().get(position).isUnfold()) {
                    sectionAdapter.getData().get(position).setUnfold(false);
                } else {
                    sectionAdapter.getData().get(position).setUnfold(true);
                }
                // Null data means the children were never fetched. Once stored they are kept, so
                // later taps on that section only redraw it.
                if (sectionAdapter.getData().get(position).getData() != null) {
                    sectionAdapter.notifyItemChanged(position);
                } else {
                    pendingSection = sectionAdapter.getData().get(position);
                    presenter.getSectionChildren(sectionAdapter.getData().get(position).getId(), QuestionListActivity.this);
                }
            }
        });
        // Same paging as the package list. Sections are requested without a year.
        sectionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                sectionAdapter.setEnableLoadMore(true);
                presenter.getSectionList(subjectId, pageNo, QuestionListActivity.this);
            }
        }, rvQuestionList);
        // Same footer-hiding check as the package list, using the section adapter's item count.
        rvQuestionList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (rvQuestionList.getChildAt(1) != null) {
                    int height = rvQuestionList.getChildAt(1).getHeight();
                    int count = sectionAdapter.getItemCount();
                    if (count > 1) {
                        if (height * count < ScreenUtils.getScreenHeight(QuestionListActivity.this)) {
                            if (rvQuestionList.getChildAt(sectionAdapter.getLoadMoreViewPosition()) != null) {
                                if (rvQuestionList.getChildAt(sectionAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) != null) {
                                    rvQuestionList.getChildAt(sectionAdapter.getLoadMoreViewPosition())
                                            .findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Builds the test-paper adapter. A tapped row opens ExamTopicsActivity with the paper's id as
     * exam_id and the current topicName as title.
     */
    private void initTestPaperList() {
        View view = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imgIcon = view.findViewById(R.id.img_Icon);
        TextView tvTip = view.findViewById(R.id.tv_Tip);
        imgIcon.setImageResource(R.drawable.topic_default_icon);
        tvTip.setText("还没有相关题库哦~");
        testPaperAdapter = new TestPaperAdapter(R.layout.questionlist_item, null);
        testPaperAdapter.setEmptyView(view);
        testPaperAdapter.setLoadMoreView(new LoadMoreFooterView());
        BaseQuickAdapter.OnItemClickListener begin = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(QuestionListActivity.this, ExamTopicsActivity.class);
                intent.putExtra("exam_id", testPaperAdapter.getData().get(position).getId());
                intent.putExtra("title", topicName);
                startActivity(intent);
            }
        };
        testPaperAdapter.setOnItemClickListener(begin);
        // The row's 开始做题 (tv_Begin, a child click) starts the paper as the row does.
        testPaperAdapter.setOnItemChildClickListener(begin::onItemClick);
        // Increments the shared pageNo and requests the next page with the current year, topicId
        // and subjectId. appendTestPapers receives the result.
        testPaperAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                testPaperAdapter.setEnableLoadMore(true);
                presenter.getTestPaperList(pageNo, year, topicId, subjectId, QuestionListActivity.this);
            }
        }, rvQuestionList);
        // Same footer-hiding check as the other two lists, using the test-paper adapter's item
        // count.
        rvQuestionList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (rvQuestionList.getChildAt(1) != null) {
                    int height = rvQuestionList.getChildAt(1).getHeight();
                    int count = testPaperAdapter.getItemCount();
                    if (count > 1) {
                        if (height * count < ScreenUtils.getScreenHeight(QuestionListActivity.this)) {
                            if (rvQuestionList.getChildAt(testPaperAdapter.getLoadMoreViewPosition()) != null) {
                                if (rvQuestionList.getChildAt(testPaperAdapter.getLoadMoreViewPosition()).findViewById(R.id.fl_Load_End_View) != null) {
                                    rvQuestionList.getChildAt(testPaperAdapter.getLoadMoreViewPosition())
                                            .findViewById(R.id.fl_Load_End_View).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the exam for a child row inside an unfolded section. The adapter passed in holds
     * ListDataBean rows, and the child's id is sent as a String exam_id with topicName as the
     * title.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(QuestionListActivity.this, ExamTopicsActivity.class);
        intent.putExtra("exam_id", String.valueOf(((SectionBean.DataBean.ListBean.ListDataBean) adapter.getData().get(position)).getId()));
        intent.putExtra("title", topicName);
        startActivity(intent);
    }

    /**
     * Routes the header taps. Each dropdown is built afresh on every tap from the latest list the
     * presenter delivered.
     */
    @OnClick({R.id.img_Back, R.id.tv_Subject_Name, R.id.tv_Topic_Type, R.id.tv_Year, R.id.tv_My_Package})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Subject_Name:
                showSubjectDropDown(subjectList);
                break;
            case R.id.tv_Topic_Type:
                showTopicDropDown(topicTypes);
                break;
            case R.id.tv_Year:
                showYearDropDown(years);
                break;
            case R.id.tv_My_Package:
                break;

        }
    }

    /**
     * loadMoreComplete ends the adapter's loading state so the next scroll to the bottom can fire
     * load-more again. After a filter change, setNewData(null) has emptied the adapter, so page 1
     * lands in an empty list.
     */
    @Override
    public void appendTestPapers(List<ExaminationPaperBean.DataBean.ListBean> list) {
        if (testPaperAdapter.isLoading()) {
            testPaperAdapter.loadMoreComplete();
        }
        testPaperAdapter.addData(list);
    }

    @Override
    public void appendPackages(List<InformationBean.DataBean.ListBean> list) {
        if (packageAdapter.isLoading()) {
            packageAdapter.loadMoreComplete();
        }
        packageAdapter.addData(list);
    }

    /**
     * Same pattern as appendTestPapers, for section titles.
     */
    @Override
    public void appendSections(List<SectionBean.DataBean.ListBean> list) {
        if (sectionAdapter.isLoading()) {
            sectionAdapter.loadMoreComplete();
        }
        sectionAdapter.addData(list);
    }

    @Override
    public void showSectionChildren(List<SectionBean.DataBean.ListBean.ListDataBean> list) {
        // The list could have been cleared by a filter change while the request was in flight,
        // so the reply is dropped when the pending section is no longer shown.
        int index = sectionAdapter.getData().indexOf(pendingSection);
        if (index < 0) {
            return;
        }
        // The children are stored on the section bean itself. The row's next bind can then show
        // them, and later taps on it skip the request.
        pendingSection.setData(list);
        sectionAdapter.notifyItemChanged(index);
    }

    /**
     * Inserts a VIP套餐 entry with id "666" at the front, so choosing it in the topic dropdown
     * switches to the package list. topicTypes and list are the same object, so the loop also sees
     * the inserted entry. With topicId "666" it matches at index 0; otherwise it matches the first
     * entry whose id equals topicId and sets topicName and the label from it.
     */
    @Override
    public void showTopicTypes(List<TypeListBean.DataBean> list) {
        topicTypes = list;
        TypeListBean.DataBean bean = new TypeListBean.DataBean();
        bean.setId("666");
        bean.setName("VIP套餐");
        topicTypes.add(0, bean);
        for (int i = 0; i < list.size(); i++) {
            if (topicId.equals(list.get(i).getId())) {
                topicName = list.get(i).getName();
                tvTopicType.setText(list.get(i).getName());
                break;
            }
        }
    }

    /**
     * Labels the year filter with the first year. An empty reply makes get(0) throw
     * IndexOutOfBoundsException.
     */
    @Override
    public void showYears(List<String> list) {
        years = list;
        tvYear.setText(list.get(0));
    }

    /**
     * Walks a three-level tree. For each second-level entry whose id, as a String, equals
     * subjectId, its third-level children are copied into subjectList as CourseSubjectBean.
     * Example: if subject 12 has children 31 and 32, the dropdown then offers 31 and 32.
     */
    @Override
    public void showSubjects(List<SubjectBean.DataBean> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getList().size(); j++) {
                if (subjectId.equals(String.valueOf(list.get(i).getList().get(j).getId()))) {
                    for (int l = 0; l < list.get(i).getList().get(j).getList().size(); l++) {
                        CourseSubjectBean bean = new CourseSubjectBean();
                        bean.setId(list.get(i).getList().get(j).getList().get(l).getId());
                        bean.setName(list.get(i).getList().get(j).getList().get(l).getName());
                        bean.setParent_id(list.get(i).getList().get(j).getList().get(l).getParent_id());
                        subjectList.add(bean);
                    }
                }
            }
        }
        // The label shows a switch prompt rather than the current subject's name.
        tvSubjectName.setText("切换科目");
    }

    /**
     * Tells only the adapter chosen by the current topicId that no pages remain, which stops
     * further load-more calls for it.
     */
    @Override
    public void onLoadMoreEnd() {
        if (topicId.equals("4")) {
            sectionAdapter.loadMoreEnd();
        } else if (topicId.equals("666")) {
            packageAdapter.loadMoreEnd();
        } else {
            testPaperAdapter.loadMoreEnd();
        }
    }

    /**
     * Opens a popup as wide as the year label. Picking a year sets year and the label, resets
     * pageNo to 1, empties the adapter for the current topicId and requests its first page.
     */
    private void showYearDropDown(final List<String> list) {
        View view = getLayoutInflater().inflate(R.layout.layout_dropdown_list, null);
        final PopupWindow popupWindow = new PopupWindow(view, tvYear.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().measure(0, 0);
        // A focusable popup takes key events, so Back and outside taps dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(tvYear, 0, 0);
        RecyclerView rvDropList = view.findViewById(R.id.recycle_droplist);
        rvDropList.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new DropDownListAdapter(R.layout.item_dropdown_list, list);
        rvDropList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvYear.setText(list.get(position));
                // Year strings must be numeric, or parseInt throws.
                year = Integer.parseInt(list.get(position));
                pageNo = 1;
                // Animates the header row's layout changes caused by the updates that follow.
                TransitionManager.beginDelayedTransition(llTitle, new AutoTransition());
                if (topicId.equals("4")) {
                    // Clearing the data before reattaching makes the first page replace old rows
                    // instead of being appended to them.
                    sectionAdapter.setNewData(null);
                    rvQuestionList.setAdapter(sectionAdapter);
                    presenter.getSectionList(subjectId, pageNo, QuestionListActivity.this);
                } else if (topicId.equals("666")) {
                    packageAdapter.setNewData(null);
                    rvQuestionList.setAdapter(packageAdapter);
                    presenter.getPackageList(subjectId, pageNo, year, QuestionListActivity.this);
                } else {
                    testPaperAdapter.setNewData(null);
                    rvQuestionList.setAdapter(testPaperAdapter);
                    presenter.getTestPaperList(pageNo, year, topicId, subjectId, QuestionListActivity.this);
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvYear.setEnabled(true);
            }
        });
    }

    /**
     * Picking a topic type updates topicName, topicId and the label, then attaches the adapter
     * that matches the new id. The year filter is visible only for test papers, and year keeps its
     * current value.
     */
    private void showTopicDropDown(final List<TypeListBean.DataBean> list) {
        View view = getLayoutInflater().inflate(R.layout.layout_dropdown_list, null);
        final PopupWindow popupWindow = new PopupWindow(view, tvTopicType.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().measure(0, 0);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(tvTopicType, 0, 0);
        RecyclerView rvDropList = view.findViewById(R.id.recycle_droplist);
        rvDropList.setLayoutManager(new LinearLayoutManager(this));
        final ShowTopicListAdapter adapter = new ShowTopicListAdapter(R.layout.item_dropdown_list, list);
        rvDropList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                topicName = adapter.getData().get(position).getName();
                tvTopicType.setText(topicName);
                // From here on, topicId decides which adapter the load-more, onLoadMoreEnd and
                // later filter changes use.
                topicId = adapter.getData().get(position).getId();
                pageNo = 1;
                TransitionManager.beginDelayedTransition(llTitle, new AutoTransition());
                if (topicId.equals("4")) {
                    sectionAdapter.setNewData(null);
                    rvQuestionList.setAdapter(sectionAdapter);
                    presenter.getSectionList(subjectId, pageNo, QuestionListActivity.this);
                    tvYear.setVisibility(View.GONE);
                } else if (topicId.equals("666")) {
                    packageAdapter.setNewData(null);
                    rvQuestionList.setAdapter(packageAdapter);
                    presenter.getPackageList(subjectId, pageNo, year, QuestionListActivity.this);
                    tvYear.setVisibility(View.GONE);
                } else {
                    testPaperAdapter.setNewData(null);
                    rvQuestionList.setAdapter(testPaperAdapter);
                    presenter.getTestPaperList(pageNo, year, topicId, subjectId, QuestionListActivity.this);
                    tvYear.setVisibility(View.VISIBLE);
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Opens a popup one third of the screen wide. Choosing a subject resets year to 0 and pageNo
     * to 1, reloads the active list, then requests the new subject's years.
     */
    private void showSubjectDropDown(final List<CourseSubjectBean> list) {
        View view = getLayoutInflater().inflate(R.layout.layout_dropdown_list, null);
        final PopupWindow popupWindow = new PopupWindow(view, ScreenUtils.getScreenWidth(this) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.getContentView().measure(0, 0);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(tvSubjectName, 0, 0);
        RecyclerView rvDropList = view.findViewById(R.id.recycle_droplist);
        rvDropList.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<CourseSubjectBean, BaseViewHolder> adapter = new showSubjectListAdapter(R.layout.item_dropdown_list, list);
        rvDropList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvSubjectName.setText(list.get(position).getName());
                // Stored as a String to match the Intent extra, and parsed back to an int for
                // getYearList below.
                subjectId = String.valueOf(list.get(position).getId());
                year = 0;
                pageNo = 1;
                TransitionManager.beginDelayedTransition(llTitle, new AutoTransition());
                if (topicId.equals("4")) {
                    sectionAdapter.setNewData(null);
                    rvQuestionList.setAdapter(sectionAdapter);
                    presenter.getSectionList(subjectId, pageNo, QuestionListActivity.this);
                } else if (topicId.equals("666")) {
                    packageAdapter.setNewData(null);
                    rvQuestionList.setAdapter(packageAdapter);
                    presenter.getPackageList(subjectId, pageNo, year, QuestionListActivity.this);
                } else {
                    testPaperAdapter.setNewData(null);
                    rvQuestionList.setAdapter(testPaperAdapter);
                    presenter.getTestPaperList(pageNo, year, topicId, subjectId, QuestionListActivity.this);
                }
                // showYears relabels the year filter with the first year returned, but year itself
                // stays 0 until a year is picked.
                presenter.getYearList(Integer.parseInt(subjectId), QuestionListActivity.this);
                popupWindow.dismiss();
            }
        });
    }

}
