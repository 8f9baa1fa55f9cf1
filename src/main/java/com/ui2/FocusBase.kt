/*
 * Declares FocusBase as a KotsServiceC subclass that adds nothing of its own.
 */
package com.ui2

import com.service.base.KotsServiceC

class FocusBase : KotsServiceC() {}
