package soft.dev.shengqu.conversation.data

/**
 * A report type: typeId goes with the report, name is what the list shows.
 */
data class ReportBean(
    val typeId: Int?,
    val name: String?
)
