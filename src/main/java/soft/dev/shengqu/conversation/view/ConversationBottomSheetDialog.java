package soft.dev.shengqu.conversation.view;

/**
 * The conversation bottom sheet's options. Each row (conversation_sheet_list_item_layout, bound by
 * BlockSheetBinding) shows an option's title and runs its action when clicked.
 */
public class ConversationBottomSheetDialog {

    public static class SheetItem {
        private final String title;
        private final Runnable actionHandler;

        public SheetItem(String title, Runnable actionHandler) {
            this.title = title;
            this.actionHandler = actionHandler;
        }

        public String getTitle() {
            return title;
        }

        public Runnable getActionHandler() {
            return actionHandler;
        }
    }
}
