/*
 * The two states the addon screen shows: still loading, or ready to open.
 */
package app.addon

enum class AddonUiState {
    LOADING,
    READY_TO_OPEN
}
