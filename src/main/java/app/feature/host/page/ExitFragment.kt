package app.feature.host.page

import androidx.fragment.app.Fragment

// A content page of the exit page (BasePermissionHelper.showByType). No file of the tree holds its content
// (the result pages under app/result are likely its twin, see the report), so it shows nothing.
class ExitFragment : Fragment()
