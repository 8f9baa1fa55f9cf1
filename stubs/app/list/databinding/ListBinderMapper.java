// Stand-in for a library module's generated data-binding mapper that the app's mappers list in
// collectDependencies. The module is not in this tree, so it maps no layout.
package app.list.databinding;

public class ListBinderMapper extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
