package app.client.core.view.widget.refresh

import `in`.srain.cube.views.ptr.PtrDefaultHandler

/**
 * Pulls only while the content is scrolled to its top; subclasses start the refresh in
 * onRefreshBegin.
 */
abstract class PtrHandlerBase : PtrDefaultHandler()
