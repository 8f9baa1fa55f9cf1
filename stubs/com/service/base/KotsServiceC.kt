// Stand-in for com.service.base.KotsServiceC, a base class of an outside service library that no reachable registry
// serves. Its subclasses in the tree (com.ui2.FocusBase, com.braroto.stub.DefaultViewStub) call nothing on it.
package com.service.base

open class KotsServiceC
