public abstract class RandomEvent {
	private double startProbability;//between .000 and 1
	private String userMessage;//This is printed at the top.
	
	public double getStartProb() {
		return startProbability;
	}
	public void setStartProb( double newProb  ) {
		startProbability = newProb;
	}
	
	public String getUserMessage() {
		return userMessage;
	}
	public void setUserMessage( String newMsg ) {
		userMessage = newMsg;
	}
	
	public abstract void run( PlayerStats ps );
	//runs the event.
	
	public RandomEvent( String message, double prob ) {
		userMessage = message;
		startProbability = prob;
	}//end constructor

}
