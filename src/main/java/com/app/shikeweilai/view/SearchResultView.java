package com.app.shikeweilai.view;

/**
 * A tab of the search result screen (SearchResultListFragment).
 */
public interface SearchResultView extends SearchPageView {
}
