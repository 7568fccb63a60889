// Stand-in for the bank's SOAP service clients: every port answers from a reply book.
package com.privevel.services;

import java.beans.XMLDecoder;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * The replies the bank would send, keyed "operation customerNo" (the port method's name, a space
 * and its first argument). Read once, on first use, from the java.beans.XMLEncoder file named by
 * the system property baj.backend.data (a HashMap of keys to ServiceRs); empty if it is missing.
 */
public final class ReplyBook implements InvocationHandler {

	private static Map<String, Object> book;

	/** The live book, loaded if not yet; tests put their replies into it. */
	@SuppressWarnings("unchecked")
	public static synchronized Map<String, Object> book() {
		if (book == null) {
			Map<String, Object> read = new HashMap<String, Object>();
			String file = System.getProperty("baj.backend.data", "stubs/backend-data.xml");
			try (XMLDecoder in = new XMLDecoder(new FileInputStream(file), null, null, ReplyBook.class.getClassLoader())) {
				read.putAll((Map<String, Object>) in.readObject());
			} catch (FileNotFoundException e) {
				// no file: the bank has nothing to say
			}
			book = read;
		}
		return book;
	}

	/** A port of the given interface answering from the book. */
	public static <T> T port(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new ReplyBook()));
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
		if (method.getDeclaringClass() == Object.class) {
			return method.invoke(this, args);
		}
		String key = method.getName() + " " + args[0];
		Map<String, Object> replies = book();
		if (!replies.containsKey(key)) {
			throw new RemoteException("No reply from the bank for " + key);
		}
		return replies.get(key);
	}
}
