/*
 * Lists the two scopes a DeleteMessageRequest can name.
 */
package ir.brabenix.zhivar.mvvm.data.signalr

enum class DeletionScope { FOR_SELF, FOR_ALL }
