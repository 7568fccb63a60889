package com.privevel.baj.util;

import com.privevel.baj.iagent.calldetails.BAJCallDetailsPojo;
import com.privevel.baj.service.BAJIAgentService;
import com.privevel.baj.service.BAJIAgentServiceImpl;
import com.privevel.baj.service.BAJIAgentServiceTest;
import com.privevel.iagent.common.init.IAgentStartupListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * 
 * The Class BAJServiceFactory is used for creation new BAJService instances.
 */
public class BAJServiceFactory {
	
	
	/** The log. */
	private static Logger log = Logger.getLogger(BAJServiceFactory.class);
	
	/** The properties. */
	private static Properties properties=null;
	
	/** The instance. */
	private static BAJServiceFactory instance=null;
	
	/** The property which is octing like a flag*/
	private static boolean testMode=false;
	
	/**
	 * Instantiates a new BAJ service factory.
	 *
	 * @throws BajServiceException the baj service exception
	 */
	private BAJServiceFactory()throws BajServiceException{
		// Load failures are only logged, never thrown. The factory is still built, with whatever
		// properties were read, and testMode stays false, so callers get the real service.
		log.debug("Going to load properites");
		try (FileInputStream in = new FileInputStream(
					IAgentStartupListener.getContextPath()+"WEB-INF"+File.separator+"conf"+File.separator+"BAJServices.properties")) {
			properties=new Properties();
			properties.load(in);
			String mode=properties.getProperty("TEST.MODE", "false");
			// Only the exact lowercase value "true" turns on test mode. "TRUE" or a missing key
			// leave it off.
			testMode=("true".equals(mode));
			
			log.debug("Properties loaded successfully");
		} catch (FileNotFoundException e) {
			log.error("Properties Files not Found Please Check the Propertie File Path",e);
		} catch (IOException e) {
			log.error("IO Exception Catched while loading Property file ",e);
		}
	}
	
	/**
	 * Returns singleton instance of BAJServiceFactory.
	 *
	 * @return the instance
	 * @throws BajServiceException the baj service exception
	 */
	public static BAJServiceFactory getInstance()throws BajServiceException{
		log.debug("Going to get the instance of BAJServiceFactory");
		// The first call reads the properties file. Later calls reuse the same instance, so edits
		// to the file take effect only after a restart.
		if(instance==null){
			log.debug(" instance is null. Initializing the BAJServiceFactory");
			instance=new BAJServiceFactory();
		}
		log.debug("Returning the BAJServiceFactory instance-"+instance);
		return instance;
	}

	
	/**
	 * Returns instance of BAJService implementation.
	 *
	 * @param callDetailsPojo the call details pojo
	 * @return BAJIAgentService instance
	 * @throws BajServiceException the baj service exception
	 */
	public BAJIAgentService getBAJIAgentService(BAJCallDetailsPojo callDetailsPojo)throws BajServiceException{
		return getServiceClass(callDetailsPojo);
	}
	
	/**
	 * Gets the service class.
	 *
	 * @param callDetailsPojo the call details pojo
	 * @return the service class
	 * @throws BajServiceException the baj service exception
	 */
	private static BAJIAgentService getServiceClass(BAJCallDetailsPojo callDetailsPojo) throws BajServiceException{
		// testMode is set by the constructor, which has always run by now because this is reached
		// only through an instance.
		if(testMode){
			log.info("Using Test Service classes");
			// The test service is built without the call details.
			return new BAJIAgentServiceTest();
		}
		
		// A new service object is created for every call.
		return new BAJIAgentServiceImpl(callDetailsPojo);
	}

}
