// Stand-in for a library module's generated data-binding mapper that the app's mappers list in
// collectDependencies. The module is not in this tree, so it maps no layout.
package app.menu.databinding;

public class MenuBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
