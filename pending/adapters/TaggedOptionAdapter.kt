package adapters

/**
 * An option adapter whose selection is a style tag; SwitchCallback kind 9 matches list entries
 * against it.
 */
interface TaggedOptionAdapter {
    val selectedTag: String
}
