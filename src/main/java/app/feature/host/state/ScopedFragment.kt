package app.feature.host.state

import androidx.fragment.app.Fragment

// The lower part of the exit page (BasePermissionHelper.showByTypeWithState). No file of the tree holds its content
// (app/result/ui/list/SectionListFragment is its likely twin, see the report), so it shows nothing.
class ScopedFragment : Fragment()
