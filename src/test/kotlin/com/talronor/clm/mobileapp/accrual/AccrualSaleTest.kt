/*
 * Runs the accrual use case against a LoyaltyServer from PartFixture: each test scans barcodes
 * into the wizard, builds a request from the wizard list, books it and checks the member's balance
 * on the server. Use-case calls answer on the main thread, so each stream is wrapped in test() and
 * handed to the fixture's await, which idles the main looper until a value, error or completion
 * arrives.
 */
package com.talronor.clm.mobileapp.accrual

import com.talronor.clm.mobileapp.accrual.data.model.AccrualWizardProduct
import com.talronor.clm.mobileapp.core.data.model.error.ApiError
import com.github.salomonbrys.kodein.instance
import loyaltyserver.AccrualEndpoints
import loyaltyserver.LocationEndpoints
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A purchase registered by its products through the accrual use case against the stand-in server:
 * products are added by code with their simulated points, an unknown code stays an unknown product
 * worth nothing, and the sale books the points and empties the wizard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PartApp::class)
class AccrualSaleTest {

    private val app = PartFixture().apply {
        // Products are added by barcode but looked up in the wizard by their first code: juice
        // earns 15 points, while beer earns 40 but is marked restricted.
        accrual.addProduct(AccrualEndpoints.Product("JUICE", "5901234123457", "Orange juice", mapOf("POINTS" to 15L)))
        accrual.addProduct(AccrualEndpoints.Product("BEER", "5900000000001", "Beer", mapOf("POINTS" to 40L), restricted = true))
        logIn()
    }
    private val useCase: AccrualContract.AccrualUseCase = app.kodein.instance()

    @After
    fun stop() = app.stop()

    private fun add(code: String) = app.await(useCase.addWizardProduct(code).test()).assertNoErrors()

    private fun products() = useCase.getAccrualWizardProductList()

    private fun wizardProduct(code: String): AccrualWizardProduct = products().single { it.code == code }

    @Test
    fun aProductAddedTwiceCountsTwiceAndTheSaleBooksItsPoints() {
        add("5901234123457")
        add("5901234123457")
        val juice = wizardProduct("JUICE")
        assertEquals(2, juice.items.size)
        // Two scans of one barcode share a single wizard entry with two items, and its points add
        // up: 2 × 15 = 30.
        assertEquals(30L, juice.points.single().points)

        val request = useCase.buildRequest(products(), null)
        val response = app.await(useCase.makeAccrual(request, false).test()).values().single()

        // The sale books the same 30, raises the server balance from 0 to 30 and leaves the wizard
        // empty.
        assertEquals(30L, response.transactionPoints!!.points.single().points)
        assertEquals(30L, app.member.balance("POINTS"))
        assertTrue(products().isEmpty())
    }

    @Test
    fun unknownAndRestrictedProductsEarnNothing() {
        add("123")
        add("5900000000001")
        // A barcode matching no product still gets an entry, with an empty code, marked restricted
        // and holding the scanned code as its only item.
        val unknown = products().single { it.code == "" }
        assertTrue(unknown.restricted)
        assertEquals("123", unknown.items.single().code)
        assertTrue(wizardProduct("BEER").restricted)

        val found = app.await(useCase.getAccrualWizardProducts(isFoundProduct = true).test()).values().first()
        assertTrue(found.isEmpty())
        // Booked with true as the second argument, the response carries no points for the unknown
        // and restricted entries.
        val response = app.await(useCase.makeAccrual(useCase.buildRequest(products(), null), true).test()).values().single()
        assertTrue(response.transactionPoints!!.points.isEmpty())
    }

    @Test
    fun whenTheProgrammeAsksForTheInvoiceASaleNeedsItsFileAndNumber() {
        LocationEndpoints.programme(app.server).parameters[AccrualEndpoints.TRN_CONFIRMATION_ENABLED] = "true"
        add("5901234123457")
        useCase.saveInvoiceFile("/data/invoice.pdf", "FV/1/2024", "application/pdf").blockingAwait()
        val request = useCase.buildRequest(products(), useCase.getLocalFileInvoice())
        assertEquals("FV/1/2024", request.trnNo)

        // With confirmation on, a request without the file is refused as a validation error on
        // fileId and books nothing; the same request with a PDF part then books 15.
        val refused = app.await(useCase.makeAccrual(request, false).test()).errors().single()
        assertEquals("fileId", (refused as ApiError.ValidationError).violations?.single()?.path)
        assertEquals(0L, app.member.balance("POINTS"))

        val invoice = MultipartBody.Part.createFormData("file", "invoice.pdf",
            RequestBody.create(MediaType.parse("application/pdf"), "%PDF-1.4"))
        app.await(useCase.makeAccrual(request, false, invoice).test()).assertNoErrors()
        assertEquals(15L, app.member.balance("POINTS"))
    }
}
