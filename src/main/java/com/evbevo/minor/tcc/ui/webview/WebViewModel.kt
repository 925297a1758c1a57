package com.evbevo.minor.tcc.ui.webview

import app.base.BaseViewModel

/** The web page screen keeps no state of its own; the page lives in its WebView. */
class WebViewModel : BaseViewModel()
