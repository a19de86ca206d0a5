/*
 * Defines a private argument key and two public list-type tag strings.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.videoconference

private const val ARG_LIST_TYPE = "list_type"

const val LIST_TYPE_MY_INVITATIONS = "my_invitations"

const val LIST_TYPE_MY_MEETINGS = "my_meetings"
