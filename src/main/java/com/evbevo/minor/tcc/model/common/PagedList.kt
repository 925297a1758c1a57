package com.evbevo.minor.tcc.model.common

import ze.q_2

/**
 * All paging fields start as null, and subclasses inherit them.
 */
abstract class PagedList {
    @q_2(name = "pageNo")
    var pageNo: Int? = null

    @q_2(name = "pageSize")
    var pageSize: Int? = null

    @q_2(name = "totalPage")
    var totalPage: Int? = null
}
