/*
 * Declares an empty subclass of KotsServiceC that adds no members.
 */
package com.braroto.stub

import com.service.base.KotsServiceC

class DefaultViewStub : KotsServiceC(){
}
