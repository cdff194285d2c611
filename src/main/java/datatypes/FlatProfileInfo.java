/*
 * Mutable holder for one flat-profile row: time, cSeconds, sSeconds, calls, selfCall, totalCall
 * and name, each read and written through a plain getter and setter with no checks.
 */
package datatypes;

public class FlatProfileInfo {
	
	/**
	 * These fields have package access, so code in datatypes can set them without the setters.
	 * Numbers start at zero and name starts at null.
	 */
	double time;
	double cSeconds;
	double sSeconds;
	int calls;
	double selfCall;
	double totalCall;
	String name;
	
	public FlatProfileInfo() {
		
	}

	public double getTime() {
		return time;
	}

	public void setTime(double time) {
		this.time = time;
	}

	public double getCSeconds() {
		return cSeconds;
	}

	public void setCSeconds(double seconds) {
		cSeconds = seconds;
	}
	
	public double getSSeconds() {
		return sSeconds;
	}
	
	public void setSSeconds(double seconds) {
		sSeconds = seconds;
	}

	public int getCalls() {
		return calls;
	}

	public void setCalls(int calls) {
		this.calls = calls;
	}

	public double getSelfCall() {
		return selfCall;
	}

	public void setSelfCall(double selfCall) {
		this.selfCall = selfCall;
	}

	public double getTotalCall() {
		return totalCall;
	}

	public void setTotalCall(double totalCall) {
		this.totalCall = totalCall;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	

}
