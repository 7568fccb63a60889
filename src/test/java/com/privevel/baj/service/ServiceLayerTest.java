/*
 * These tests drive the bank service layer through the service object that BAJServiceFactory hands
 * out for a call. Each test registers canned bank replies with reply(...), keyed by service name
 * and customer number, then calls service methods. It then checks the backendLog records, which
 * hold one map per call with CALL_ID, CUSTOMER_ID, SERVICE, CHANNEL, CODE, REQUEST and RESPONSE.
 * Refusals are checked through assertRefused. The test-mode test writes a settings file under a
 * temporary web root and clears the factory's static fields by reflection, so the next lookup is
 * not served from a cached instance.
 */
package com.privevel.baj.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.privevel.baj.BankTestSupport;
import com.privevel.baj.util.BAJServiceFactory;
import com.privevel.baj.util.BajServiceException;
import com.privevel.services.bajservices.OTPMobile;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServiceLayerTest extends BankTestSupport {

	/**
	 * JUnit gives each test a fresh temporary folder and deletes it afterwards, so every web root
	 * made by useWebRoot is thrown away with its test.
	 */
	@Rule
	public TemporaryFolder webRoot = new TemporaryFolder();

	/**
	 * The callId passed here is what later shows up as CALL_ID in the log records, as
	 * oneBackendLogRecordPerCall checks.
	 */
	private static BAJIAgentService service(String customerNo, String callId) throws BajServiceException {
		return BAJServiceFactory.getInstance().getBAJIAgentService(call(customerNo, callId));
	}

	/**
	 * Projects one key over the log in call order, with null where a record lacks the key; three
	 * refused calls, for example, give ["5001", "7002", "8003"].
	 */
	private List<Object> column(String name) {
		List<Object> values = new ArrayList<Object>();
		for (Map<?, ?> record : backendLog) {
			values.add(record.get(name));
		}
		return values;
	}

	/**
	 * Exists so lambdas may throw the checked BajServiceException, which Runnable does not allow.
	 */
	private interface BankCall {
		void run() throws BajServiceException;
	}

	/**
	 * Returning normally fails the test, and any other exception type propagates and errors it.
	 * The message must match exactly, including the leading space and the two spaces before the
	 * colon; "Reply <code>" is the description the canned replies carry, as the ClientENDesc =
	 * Reply 0 field of a logged response shows.
	 */
	private static void assertRefused(BankCall call, String code) {
		try {
			call.run();
			fail("code " + code + " accepted");
		} catch (BajServiceException e) {
			assertEquals(" Error Code " + code + "  : Reply " + code, e.getMessage());
		}
	}

	/**
	 * Both fields are static, so set is given a null target. The field names must match the
	 * factory's declared private fields, or getDeclaredField throws NoSuchFieldException.
	 */
	private static void resetFactory() throws Exception {
		Field instance = BAJServiceFactory.class.getDeclaredField("instance");
		Field testMode = BAJServiceFactory.class.getDeclaredField("testMode");
		instance.setAccessible(true);
		testMode.setAccessible(true);
		instance.set(null, null);
		testMode.set(null, false);
	}

	private void useWebRoot(String mode) throws Exception {
		File root = webRoot.newFolder();
		File conf = new File(root, "WEB-INF/conf");
		conf.mkdirs();
		// The file is written in ISO-8859-1, the encoding that Properties.load reads from a byte
		// stream.
		Files.write(new File(conf, "BAJServices.properties").toPath(), ("TEST.MODE=" + mode + "\n").getBytes(StandardCharsets.ISO_8859_1));
		System.setProperty("iagent.context.path", root.getPath() + File.separator);
		// The reset comes after the property is set, so the next factory lookup starts from
		// nothing rather than from the instance built for an earlier root.
		resetFactory();
	}

	@Test
	public void oneBackendLogRecordPerCall() throws Exception {
		reply("setSMSService 550010", accounts("0"));

		service("550010", "C-33").setSMSService("550010", "IVR", "A");

		assertEquals(1, backendLog.size());
		Map<?, ?> record = backendLog.get(0);
		assertEquals("C-33", record.get("CALL_ID"));
		assertEquals("550010", record.get("CUSTOMER_ID"));
		assertEquals("setSMSService", record.get("SERVICE"));
		assertEquals("IVR", record.get("CHANNEL"));
		// The log keeps the raw code string; in the RESPONSE text, absent fields appear as the
		// word null.
		assertEquals("0", record.get("CODE"));
		assertEquals("customerNo = 550010, channel = IVR action = A", record.get("REQUEST"));
		assertEquals("ErrorCode = 0|MsgDescription = null|ClientARDesc = null|ClientENDesc = Reply 0", record.get("RESPONSE"));
	}

	@Test
	public void bankErrorCodeBecomesBajServiceException() throws Exception {
		BAJIAgentService service = service("550011", "C-33");
		reply("setSMSService 550011", accounts("5001"));
		reply("payCardV2 550011", cards("7002"));
		reply("paySADADBillbyCC 550011", sadad("8003"));

		assertRefused(() -> service.setSMSService("550011", "IVR", "A"), "5001");
		assertRefused(() -> service.payCardV2("550011", "REF1", "0101", BigDecimal.TEN, "IVR", "E"), "7002");
		assertRefused(() -> service.paySADADBillbyCC("550011", "IVR", "1012345678", "1", "E", BigDecimal.TEN, "0101", "001", "900", "1", "7", "REF1"), "8003");
		// A refused call is still logged with its code, in call order, before the exception
		// reaches the caller.
		assertEquals(Arrays.asList("5001", "7002", "8003"), column("CODE"));
	}

	/**
	 * " 0000 ", " 0 " and "0000" are all accepted as success, so surrounding blanks are tolerated,
	 * yet the log stores each code untrimmed.
	 */
	@Test
	public void zeroAndFourZerosAreSuccessAlsoPadded() throws Exception {
		BAJIAgentService service = service("550012", "C-33");
		reply("setSMSService 550012", accounts(" 0000 "));
		reply("payCardV2 550012", cards(" 0 "));
		reply("paySADADBillbyCC 550012", sadad("0000"));

		service.setSMSService("550012", "IVR", "A");
		service.payCardV2("550012", "REF1", "0101", BigDecimal.TEN, "IVR", "E");
		service.paySADADBillbyCC("550012", "IVR", "1012345678", "1", "E", BigDecimal.TEN, "0101", "001", "900", "1", "7", "REF1");

		assertEquals(Arrays.asList(" 0000 ", " 0 ", "0000"), column("CODE"));
	}

	@Test
	public void missingReplyIsLoggedAs999999AndThrown() throws Exception {
		try {
			service("550013", "C-33").setSMSService("550013", "IVR", "A");
			fail("no reply accepted");
		} catch (BajServiceException e) {
			// Without a registered reply, the exception message names the lookup key, and the log
			// gets the code 999999.
			assertTrue(e.getMessage(), e.getMessage().contains("setSMSService 550013"));
		}
		assertEquals(Arrays.asList("999999"), column("CODE"));
	}

	@Test
	public void blankCallIdIsLoggedAsNA() throws Exception {
		reply("setSMSService 550014", accounts("0"));

		// One registered reply serves all four calls. Empty, blank, null and the literal text
		// "null" are each logged as NA.
		for (String callId : Arrays.asList("", "  ", null, "null")) {
			service("550014", callId).setSMSService("550014", "IVR", "A");
		}

		assertEquals(Arrays.asList("NA", "NA", "NA", "NA"), column("CALL_ID"));
	}

	@Test
	public void nullReplyGivesEmptyResultAndEmptyCode() throws Exception {
		BAJIAgentService service = service("550015", "C-33");
		reply("ATMCardHistory 550015", null);
		reply("accountTransfer 550015", null);

		// A null reply yields an empty list here rather than an exception, and accountTransfer
		// returns normally; both calls log an empty CODE.
		assertEquals(0, service.ATMCardHistory("550015", "IVR", "4000", "1234", 30).size());
		service.accountTransfer("550015", "IVR", "0101", "SAR", "0202", "SAR", "100", "D", "C", "R", "", "", "", "", "", "", "", "");

		assertEquals(Arrays.asList("ATMCardHistory", "accountTransfer"), column("SERVICE"));
		assertEquals(Arrays.asList("", ""), column("CODE"));
	}

	@Test
	public void testModeGivesFixedAnswerService() throws Exception {
		try {
			useWebRoot("true");
			BAJIAgentService fixed = service("550016", "C-34");
			// In test mode the fixed-answer service returns customer number 12345 whatever number
			// is asked for.
			assertTrue(fixed instanceof BAJIAgentServiceTest);
			assertEquals("12345", fixed.customerProfile("550016", "IVR").getCustomerNo());

			// Upper-case TRUE gives the real implementation, so the TEST.MODE match is
			// case-sensitive.
			useWebRoot("TRUE");
			assertTrue(service("550016", "C-34") instanceof BAJIAgentServiceImpl);
		} finally {
			// Clearing the property and resetting the factory here keeps later tests on the
			// default web root and a fresh factory.
			System.clearProperty("iagent.context.path");
			resetFactory();
		}
	}

	@Test
	public void transfersReachTheBank() throws Exception {
		BAJIAgentService service = service("550020", "C-35");
		reply("accountTransfer 550020", accounts("0"));
		reply("outgoingTransfer 550020", accounts("0"));

		service.accountTransfer("550020", "IVR", "0101", "SAR", "0202", "SAR", "100", "D", "C", "R", "", "", "", "", "", "", "", "");
		service.outgoingTransfer("550020", "IVR", "SARIE", "E", "Family", "0101", BigDecimal.TEN, "Rent", "7");

		assertEquals(Arrays.asList("accountTransfer", "outgoingTransfer"), column("SERVICE"));
	}

	@Test
	public void otpMobileSmsAndAuthenticationCode() throws Exception {
		BAJIAgentService service = service("550021", "C-35");
		// fill sets the mobile field on the OTPMobile payload that the success reply carries back
		// to getOTPMobile.
		reply("getOTPMobile 550021", accounts("0", fill(new OTPMobile(), "mobile", "0551112233")));
		reply("sendOTPMobileSMS 550021", accounts("0"));
		reply("checkAuthenticationCode 550021", accounts("0"));

		assertEquals("0551112233", service.getOTPMobile("550021", "IVR").getMobile());
		service.sendOTPMobileSMS("550021", "IVR", 1, 2, "0551112233", "IVR");
		service.checkAuthenticationCode("550021", "IVR", "1234", "IVR");

		assertEquals(Arrays.asList("getOTPMobile", "sendOTPMobileSMS", "checkAuthenticationCode"), column("SERVICE"));
	}

	@Test
	public void cardPaymentsAndStatements() throws Exception {
		BAJIAgentService service = service("550022", "C-35");
		reply("payCardV2 550022", cards("0"));
		reply("transferCashV2 550022", cards("0"));
		reply("sendCreditCardStatementbyFax 550022", accounts("0"));
		reply("paySADADBillbyCC 550022", sadad("0"));

		service.payCardV2("550022", "REF1", "0101", BigDecimal.TEN, "IVR", "E");
		service.transferCashV2("550022", "REF1", "0101", BigDecimal.TEN, "IVR", "E");
		service.sendCreditCardStatementbyFax("550022", "IVR", "0101", "0112223333");
		service.paySADADBillbyCC("550022", "IVR", "1012345678", "1", "E", BigDecimal.TEN, "0101", "001", "900", "1", "7", "REF1");

		assertEquals(Arrays.asList("payCardV2", "transferCashV2", "sendCreditCardStatementbyFax", "paySADADBillbyCC"), column("SERVICE"));
	}
}
