// Stand-in for the pull-to-refresh library's BaseRefreshListener (com.jwenfeng.library.pulltorefresh).
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
