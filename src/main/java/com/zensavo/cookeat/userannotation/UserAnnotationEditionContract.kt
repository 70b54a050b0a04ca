package com.zensavo.cookeat.userannotation

/**
 * The editor of the user's personal note on a recipe.
 */
interface UserAnnotationEditionContract {

    interface View {
        fun setPresenter(presenter: Presenter)

        fun isActive(): Boolean

        fun showCreationSuccessDialog()

        fun showCreationErrorDialog(isEmptyComment: Boolean)

        fun showUpdateSuccessDialog()

        fun showUpdateErrorDialog(code: Int)

        fun showDeleteSuccessDialog()

        fun showDeleteErrorDialog()

        fun showUserAuthentication()

        fun exitAnnotationEdition()

        fun showUserAnnotationContent(content: String)
    }

    interface Presenter {
        fun start()

        fun setRecipeFunctionalId(recipeFunctionalId: String?)

        /**
         * Keeps the note the user is writing; [sendAnnotation] saves it.
         */
        fun addOrEditPersonalNote(userAnnotationContent: String)

        fun sendAnnotation()
    }
}
