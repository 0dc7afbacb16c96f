package app.data

/** The history sort orders, in the order of the stored "selectedFilter" value (0 to 3). */
enum class SortOrder {
    A_TO_Z,
    Z_TO_A,
    DSC_DATE,
    ASC_DATE,
}
