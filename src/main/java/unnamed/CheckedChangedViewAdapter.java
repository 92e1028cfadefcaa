package unnamed;

/**
 * The switch adapter the bindings call under this name: onCheckedChangedCommand as in
 * SwitchPermissionBinding.
 */
public class CheckedChangedViewAdapter extends SwitchPermissionBinding {
}
