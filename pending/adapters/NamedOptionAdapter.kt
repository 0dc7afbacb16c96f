package adapters

/**
 * An option adapter whose selection is a text tag; SwitchCallback kind 7 matches list entries
 * against it.
 */
interface NamedOptionAdapter {
    val selectedName: String
}
