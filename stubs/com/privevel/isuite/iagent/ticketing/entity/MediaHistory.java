// Stand-in for the agent-desktop host: one message (SMS, mail) sent about a ticket.
package com.privevel.isuite.iagent.ticketing.entity;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public class MediaHistory {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
	@Column(name = "sent_time")
	private Timestamp time;
	@Column(name = "phone_number")
	private String number;
	private String event;
	@Column(name = "message_text", length = 2000)
	private String text;
	private String medium;
	@ManyToOne
	@JoinColumn(name = "ticket_id")
	private Ticket ticket;

	public MediaHistory() {
	}

	public MediaHistory(Timestamp time, String number, String event, String text, String medium, Ticket ticket) {
		this.time = time;
		this.number = number;
		this.event = event;
		this.text = text;
		this.medium = medium;
		this.ticket = ticket;
	}

	public Long getId() {
		return id;
	}

	public Timestamp getTime() {
		return time;
	}

	public String getNumber() {
		return number;
	}

	public String getEvent() {
		return event;
	}

	public String getText() {
		return text;
	}

	public String getMedium() {
		return medium;
	}

	public Ticket getTicket() {
		return ticket;
	}
}
