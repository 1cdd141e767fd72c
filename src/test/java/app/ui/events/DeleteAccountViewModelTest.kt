package app.ui.events

import app.network.TestApi
import app.network.api.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteAccountViewModelTest {
    @Test
    fun confirmingDeletesTheAccountWithTheReason() {
        val server = TestApi.start()
        val id = server.store.addUser()["id"]!!
        UserSession.getInstance().setUserId(id)
        val model = DeleteAccountViewModel()
        model.selectedReason = model.reasons[1]

        model.deleteAccount(model.selectedReason)
        TestApi.await { model.result.value == true }
        assertNull(server.store.user(id))
        assertEquals(model.reasons[1], server.store.reports.last()["content"])
    }
}
