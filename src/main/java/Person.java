/**
 * Holds one party member's name, sickness and death flags and a death probability; getHealth folds
 * the two flags into a single word.
 */
public class Person {
 private String personName;
 private boolean sick;
 private boolean isDead;
 private double deathProb;
 
 public String getName() {
	 return personName;
 }
 
 public void setName(String newName) {
	 personName = newName;
 }
 
 /**
  * Death is checked first, so a person flagged both dead and sick reports "dead".
  */
 public String getHealth() {
	 if (isDead) {
		 return "dead";
	 }
	 if (sick) {
		 return "sick";
	 }
	 return "healthy";
 }
 
 public boolean getSick() {
	 return sick;
 }
 
 public void setSick(boolean newSick) {
	 sick = newSick;
 }
 
 public boolean getIsDead() {
	 return isDead;
 }
 
 public void setIsDead(boolean nDead) {
	 isDead = nDead;
 }
 
 public double getDeathProb() {
	 return deathProb;
 }
 
 public void setDeathProb(double newProb) {
	 deathProb = newProb;
 }
 
 /**
  * Leaves the name null; all flags start false and deathProb at 0.
  */
 public Person() {	
 }
 
 public Person(String name) {
	 personName = name;
	 sick = false;
	 isDead = false;
	 deathProb = 0.0;
 }
 

}
