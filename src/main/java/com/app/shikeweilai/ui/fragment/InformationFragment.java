/*
 * Shows one of three paged lists in a single RecyclerView, chosen from the fragment arguments: VIP
 * question-bank packages, chapter sections with expandable details, or exam papers. initViews
 * picks and attaches the adapter and asks ExamContentPresenter for page 1. The presenter answers
 * through the InformationView callbacks, which append rows to the matching adapter and finish or
 * end load-more. Reaching the end of the list bumps the shared pageNumber and requests the next
 * page. Taps open QuestionBankDetailsActivity for packages and ExamTopicsActivity for papers and
 * section entries.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.presenter.ExamContentPresenter;
import com.app.shikeweilai.presenter.ExamContentPresenterImpl;
import com.app.shikeweilai.ui.activity.ExamTopicsActivity;
import com.app.shikeweilai.ui.activity.QuestionBankDetailsActivity;
import com.app.shikeweilai.ui.adapter.PackageListAdapter;
import com.app.shikeweilai.ui.adapter.SectionTitleAdapter;
import com.app.shikeweilai.ui.adapter.TestPaperAdapter;
import com.app.shikeweilai.view.InformationView;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class InformationFragment extends BaseFragment implements InformationView, SectionTitleAdapter.SectionActionListener {

    @BindView(R.id.rv_Information)
    RecyclerView rvInformation;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    private ExamContentPresenter presenter;
    private SectionTitleAdapter sectionAdapter;
    private PackageListAdapter packageAdapter;
    private TestPaperAdapter testPaperAdapter;

    /**
     * Read from the arguments only in the non-VIP branch; "4" selects the section list, and any
     * other value is passed to the presenter as the paper type.
     */
    private String typeId;
    /**
     * One-based page index shared by whichever list is active. Each load-more adds 1 before
     * requesting, so after two load-mores page 3 is fetched; the shown code only ever increments
     * it.
     */
    private int pageNumber = 1;
    private String title, subjectId;
    /**
     * Adapter position of the section row whose details were last requested; showSectionDetails
     * writes into this row.
     */
    private int sectionPosition;
    /**
     * Set when a detail request is sent and cleared only in showSectionDetails.
     */
    private boolean sectionDetailsPending;

    @Override
    protected int getLayoutId() {
        return R.layout.information_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root returned by the base class, so rvInformation and the other
        // bound fields are usable only after this line.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the unbinder throws if it is unbound a second
        // time.
        unbinder.unbind();
    }

    @Override
    protected void initViews() {
        presenter = new ExamContentPresenterImpl(this);

        // The bundle is dereferenced without a check, so the fragment needs arguments. The tag
        // "VIP题库" selects the package list, and any other or missing tag falls to the
        // paper/section branch.
        Bundle bundle = getArguments();
        String tag = bundle.getString("tag");
        title = bundle.getString("title");
        subjectId = bundle.getString("subject_id");
        if (tag != null && tag.equals("VIP题库")) {
            initPackageList();

            presenter.getPackageList(subjectId, pageNumber, getActivity());
        } else {
            // The paper adapter is built and attached in every non-VIP case. For type "4" the
            // section adapter then replaces it on rvInformation, so testPaperAdapter exists there
            // but is not shown.
            initTestPaperList();

            typeId = bundle.getString("type_id");
            // type_id has to be present in this branch, because equals is called on it directly.
            if (typeId.equals("4")) {
                ((SimpleItemAnimator) rvInformation.getItemAnimator()).setSupportsChangeAnimations(false);
                sectionAdapter = new SectionTitleAdapter(R.layout.section_item, null);
                rvInformation.setLayoutManager(new LinearLayoutManager(getActivity()));
                sectionAdapter.setEmptyView(R.layout.default_layout, rvInformation);
                rvInformation.setAdapter(sectionAdapter);
                sectionAdapter.setSectionActionListener(this);

                sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only one detail request is tracked at a time. While it is in flight, taps
                        // on other rows that have no details yet are ignored.
                        if (sectionDetailsPending && position != sectionPosition
                                && ((SectionBean.DataBean.ListBean) adapter.getData().get(position)).getData() == null)
                            return;

                        ((SectionBean.DataBean.ListBean) adapter.getData().get(position)).setUnfold(((SectionBean.DataBean.ListBean) adapter.getData().get(position)).isUnfold() ? false : true);

                        // The unfold flag was already flipped above, so a row without details is
                        // marked unfolded now but is redrawn only when showSectionDetails calls
                        // notifyItemChanged.
                        if (((SectionBean.DataBean.ListBean) adapter.getData().get(position)).getData() != null)
                            sectionAdapter.notifyItemChanged(position);
                        else {
                            // Remembered so that showSectionDetails knows which row the later
                            // detail response belongs to.
                            sectionPosition = position;
                            sectionDetailsPending = true;
                            // The request is keyed by the row's id; the answer comes back through
                            // showSectionDetails.
                            presenter.getSectionDetails(((SectionBean.DataBean.ListBean) adapter.getData().get(position)).getId(), getActivity());
                        }
                    }
                });
                // Loads further pages of sections through getSectionList, using the same shared
                // pageNumber as the first request below.
                sectionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        pageNumber += 1;
                        sectionAdapter.setEnableLoadMore(true);
                        presenter.getSectionList(subjectId, pageNumber, getActivity());
                    }
                }, rvInformation);

                // Only the first page is requested here; later pages come from the load-more
                // listener.
                presenter.getSectionList(subjectId, pageNumber, getActivity());
            } else
                presenter.getExamPaperList(pageNumber, typeId, subjectId, getActivity());
        }
    }

    /**
     * Sets up the VIP package list: paged loading through getPackageList, and row taps that open
     * QuestionBankDetailsActivity with the row's id as classroom_id and its subject id.
     */
    private void initPackageList() {
        packageAdapter = new PackageListAdapter(R.layout.information_item, null);
        rvInformation.setLayoutManager(new LinearLayoutManager(getActivity()));
        packageAdapter.setEmptyView(R.layout.default_layout, rvInformation);
        rvInformation.setAdapter(packageAdapter);
        packageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNumber += 1;
                packageAdapter.setEnableLoadMore(true);
                presenter.getPackageList(subjectId, pageNumber, getActivity());
            }
        }, rvInformation);

        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), QuestionBankDetailsActivity.class);
                intent.putExtra("classroom_id", packageAdapter.getData().get(position).getId());
                intent.putExtra("subject_id", packageAdapter.getData().get(position).getSubject_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Sets up the exam paper list. Only a tap on a row's tv_Begin child is acted on, and it opens
     * ExamTopicsActivity with the paper id and this fragment's title.
     */
    private void initTestPaperList() {
        testPaperAdapter = new TestPaperAdapter(R.layout.question_bank_details_item, null);
        rvInformation.setLayoutManager(new LinearLayoutManager(getActivity()));
        testPaperAdapter.setEmptyView(R.layout.default_layout, rvInformation);
        rvInformation.setAdapter(testPaperAdapter);
        testPaperAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNumber += 1;
                testPaperAdapter.setEnableLoadMore(true);
                presenter.getExamPaperList(pageNumber, typeId, subjectId, getActivity());
            }
        }, rvInformation);
        testPaperAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_Begin) {
                    Intent intent = new Intent(getActivity(), ExamTopicsActivity.class);
                    intent.putExtra("exam_id", testPaperAdapter.getData().get(position).getId());
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showInformationList(List<InformationBean.DataBean.ListBean> list) {
        // loadMoreComplete is called only while a load-more is in flight, so the first page, which
        // initViews requested directly, is simply appended. packageAdapter exists only in the VIP
        // branch, so this callback is meant for that branch alone.
        if (packageAdapter.isLoading())
            packageAdapter.loadMoreComplete();
        packageAdapter.addData(list);
    }

    @Override
    public void showExamPapers(List<ExaminationPaperBean.DataBean.ListBean> list) {
        // Same pattern as showInformationList, for the paper adapter; the rows returned are
        // appended after the existing ones.
        if (testPaperAdapter.isLoading())
            testPaperAdapter.loadMoreComplete();
        testPaperAdapter.addData(list);
    }

    /**
     * The callback does not say which list ran out, so every adapter that exists and still has
     * load-more enabled is told to stop. The null checks cover the adapters a branch never
     * created.
     */
    @Override
    public void showLoadMoreEnd() {
        if (packageAdapter != null && packageAdapter.isLoadMoreEnable())
            packageAdapter.loadMoreEnd();

        if (testPaperAdapter != null && testPaperAdapter.isLoadMoreEnable())
            testPaperAdapter.loadMoreEnd();

        if (sectionAdapter != null && sectionAdapter.isLoadMoreEnable())
            sectionAdapter.loadMoreEnd();
    }

    @Override
    public void showSectionList(List<SectionBean.DataBean.ListBean> list) {
        // Appends a page of sections, ending the load-more spinner first when this page came from
        // load-more.
        if (sectionAdapter.isLoading())
            sectionAdapter.loadMoreComplete();
        sectionAdapter.addData(list);
    }

    @Override
    public void showSectionDetails(List<SectionBean.DataBean.ListBean.ListDataBean> list) {
        // Writes into the row at sectionPosition, the row whose details were requested, so the data
        // list must still hold that index.
        sectionDetailsPending = false;
        sectionAdapter.getData().get(sectionPosition).setData(list);
        sectionAdapter.notifyItemChanged(sectionPosition);
    }

    /**
     * Called through SectionActionListener for an entry inside an unfolded section. The adapter
     * passed here holds ListDataBean items, and the numeric id is sent as a string exam_id, the
     * same extra the paper list sends.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), ExamTopicsActivity.class);
        intent.putExtra("exam_id", String.valueOf(((SectionBean.DataBean.ListBean.ListDataBean) adapter.getData().get(position)).getId()));
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
