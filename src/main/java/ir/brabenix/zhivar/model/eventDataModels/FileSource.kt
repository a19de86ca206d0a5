/*
 * Origin of a file; FileEventData parcels it by constant name.
 */
package ir.brabenix.zhivar.model.eventDataModels

enum class FileSource {
    INTERNAL,
    EXTERNAL
}
