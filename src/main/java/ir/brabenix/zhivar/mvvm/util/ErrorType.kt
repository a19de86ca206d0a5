/*
 * Two error kinds as enum constants: network failures and server failures.
 */
package ir.brabenix.zhivar.mvvm.util

enum class ErrorType {
    NETWORK_ERROR,
    SERVER_ERROR
}
